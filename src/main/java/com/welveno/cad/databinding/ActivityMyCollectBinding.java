/*
 * Binds the my-collect screen, whose only required child is the included title bar. inflate builds
 * the tree from activity_my_collect, and bind finds title_bar, wraps it in a
 * LayoutCommonTitleBarBinding and returns; no other views are held.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/activity_my_collect.xml}, written by hand in the style of a generated one.
 */
public final class ActivityMyCollectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The title bar's inner views are reached through this nested binding.
     */
    @NonNull
    public final LayoutCommonTitleBarBinding titleBar;

    public ActivityMyCollectBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutCommonTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere, as long as it is a ConstraintLayout with a title_bar
     * descendant; otherwise it throws.
     */
    @NonNull
    public static ActivityMyCollectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With a single lookup the label still gives one exit point, where id is always
        // R.id.title_bar.
        missingId: {
            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            LayoutCommonTitleBarBinding titleBar = LayoutCommonTitleBarBinding.bind(titleBarView);

            return new ActivityMyCollectBinding((ConstraintLayout) rootView, titleBar);
        }
        // A missing title bar produces a message ending in id/title_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
