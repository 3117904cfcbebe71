/*
 * Binds the fragment_paper_lib layout to typed fields: a LinearLayout root with a search row, a
 * MagicIndicator tab strip and a ViewPager2. inflate creates the view tree and passes it to bind.
 * bind resolves each child once by id and throws a NullPointerException carrying the resource name
 * of the first one it cannot find. The fields are final, so a binding keeps pointing at the views
 * of the tree it was made from.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.ddx.cadpicbutler.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding for {@code res/layout/fragment_paper_lib.xml}, written by hand in the style of a generated one.
 */
public final class FragmentPaperLibBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentPaperLibBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.llSearch = llSearch;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaperLibBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaperLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater only borrows the parent for layout params.
        // Attaching is done below, only when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_paper_lib, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaperLibBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // The pager and the indicator are only looked up here. Nothing in this class connects
            // them, so any syncing between them is left to whoever holds the binding.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentPaperLibBinding((LinearLayout) rootView, llSearch, magicIndicator, viewPager);
        }
        // The message names ll_search if every lookup failed, since that id is tried first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
