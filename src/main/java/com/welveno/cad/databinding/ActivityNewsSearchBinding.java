/*
 * Binds the activity_news_search layout: a text input, back and clear icons, a search trigger, a
 * status-bar spacer and a pager. Callers inflate through the overloads, which hand the tree to
 * bind; bind resolves the six children in declaration order and returns a binding only when every
 * one exists. The text input is also reachable as searchEdit, which is set from the same argument
 * and so names the same view.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/activity_news_search.xml}, written by hand in the style of a generated one.
 */
public final class ActivityNewsSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etInput;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    /**
     * Typed as TextView even though its name starts with iv; the element under iv_search must be a
     * TextView or a subclass for the lookup's assignment to hold.
     */
    @NonNull
    public final TextView ivSearch;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final ViewPager2 viewPager;

    /** The same view as {@link #etInput}, under the name some callers use. */
    @NonNull
    public final AppCompatEditText searchEdit;

    /**
     * There is no parameter for searchEdit; it is copied from etInput, so the two fields always
     * refer to one view.
     */
    public ActivityNewsSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull TextView ivSearch, @NonNull View statusBarView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.statusBarView = statusBarView;
        this.viewPager = viewPager;
        this.searchEdit = etInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; when attachToParent is true it must be non-null,
        // because addView is called on it without a check.
        View root = inflater.inflate(R.layout.activity_news_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step records its id before the lookup, so a break leaves id pointing at the missing
        // view; for example, if et_input is found but iv_back is not, the error names iv_back.
        missingId: {
            id = R.id.et_input;
            AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_search;
            // findChildViewById returns the view through a generic cast, so a non-TextView under
            // this id fails with ClassCastException at this assignment instead of with the
            // missing-view error.
            TextView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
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

            return new ActivityNewsSearchBinding((ConstraintLayout) rootView, etInput, ivBack, ivClear, ivSearch, statusBarView, viewPager);
        }
        // Reached only by a break; the thrown message names the view by its resource name rather
        // than by its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
