/*
 * Wraps the activity_news layout so callers reach its back and filter icons, input row, tab
 * indicator, status-bar spacer and pager through typed final fields instead of repeated id
 * lookups. A caller either inflates the layout through one of the inflate overloads, which both
 * end in bind, or hands an already inflated tree to bind directly. bind resolves each required
 * child in a fixed order and builds the instance only when all six are present; otherwise it
 * throws, naming the first id it could not find. The instance holds no state beyond the views it
 * was given.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.allen.library.shape.ShapeLinearLayout;
import com.ddx.cadpicbutler.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding for {@code res/layout/activity_news.xml}, written by hand in the style of a generated one.
 */
public final class ActivityNewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ShapeLinearLayout llInput;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the views exactly as given and does no lookups or checks of its own, so bind is the
     * path that guarantees every field refers to a real child.
     */
    public ActivityNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivFilter, @NonNull ShapeLinearLayout llInput, @NonNull MagicIndicator magicIndicator, @NonNull View statusBarView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.llInput = llInput;
        this.magicIndicator = magicIndicator;
        this.statusBarView = statusBarView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container; use the
        // three-argument form when the root will be placed inside one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from its
        // layout_* attributes; attaching is left to the next step. When attachToParent is true the
        // parent must be non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is rewritten before every lookup, so on a break it still holds the id that failed;
        // for example, if iv_filter is absent the block exits with id == R.id.iv_filter and that
        // name goes into the exception.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_filter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.ll_input;
            ShapeLinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
            if (llInput == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast, not checked, so a root that is not a ConstraintLayout fails here
            // with ClassCastException rather than with the missing-view error.
            return new ActivityNewsBinding((ConstraintLayout) rootView, ivBack, ivFilter, llInput, magicIndicator, statusBarView, viewPager);
        }
        // Reached only by a break; getResourceName turns the numeric id into its full
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
