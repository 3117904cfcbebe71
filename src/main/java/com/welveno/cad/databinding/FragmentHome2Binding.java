/*
 * Gives typed access to the seven required views of the fragment_home_2 layout, among them its
 * MagicIndicator and ViewPager2, all under a ConstraintLayout root. Either inflate overload
 * inflates the layout detached, attaches it to the parent only on request and then calls bind.
 * bind resolves each ID in turn and keeps the current ID in one local, so a failed lookup can be
 * reported by name. It constructs the binding only once all seven views are found, and every field
 * is final and set once.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.ddx.cadpicbutler.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding for {@code res/layout/fragment_home_2.xml}, written by hand in the style of a generated one.
 */
public final class FragmentHome2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnChangeLayout;

    @NonNull
    public final TextView btnImport;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentHome2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnChangeLayout, @NonNull TextView btnImport, @NonNull ImageView ivVip, @NonNull LinearLayout llSearch, @NonNull MagicIndicator magicIndicator, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnChangeLayout = btnChangeLayout;
        this.btnImport = btnImport;
        this.ivVip = ivVip;
        this.llSearch = llSearch;
        this.magicIndicator = magicIndicator;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root is neither attached nor given layout
        // params by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned View is the layout root, which bind needs;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_home_2, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path; the root is appended as its last child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHome2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first failure; if both
            // btn_change_layout and tv_title were missing, only btn_change_layout would be
            // reported.
            id = R.id.btn_change_layout;
            // findChildViewById is generic, so this assignment casts the match; a view with this
            // ID but a different class throws ClassCastException instead of reaching the null
            // check.
            ImageView btnChangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeLayout == null) {
                break missingId;
            }

            id = R.id.btn_import;
            TextView btnImport = ViewBindings.findChildViewById(rootView, id);
            if (btnImport == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast requires the inflated root
            // to be a ConstraintLayout.
            return new FragmentHome2Binding((ConstraintLayout) rootView, btnChangeLayout, btnImport, ivVip, llSearch, magicIndicator, tvTitle, viewPager);
        }
        // Runs only after a break, with id set to the lookup that failed; the NullPointerException
        // carries that resource name and does not come from dereferencing a null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
