/*
 * Binds the log-off screen, which holds a confirm button and the shared title bar. inflate
 * inflates activity_logoff and passes the root to bind, and bind checks btn_confirm, then
 * title_bar, throwing with the ID of the first one missing.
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
import com.allen.library.shape.ShapeTextView;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/activity_logoff.xml}, written by hand in the style of a generated one.
 */
public final class ActivityLogoffBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeTextView btnConfirm;

    /**
     * Wraps the included title bar layout, so its inner views come from
     * LayoutCommonTitleBarBinding rather than from fields of this class.
     */
    @NonNull
    public final LayoutCommonTitleBarBinding titleBar;

    public ActivityLogoffBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView btnConfirm, @NonNull LayoutCommonTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root itself
        // rather than parent; attaching, if asked for, happens next through parent.addView.
        View root = inflater.inflate(R.layout.activity_logoff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogoffBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.btn_confirm;
            ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // Runs only after title_bar was found, so this method never passes null to the
            // wrapping call.
            LayoutCommonTitleBarBinding titleBar = LayoutCommonTitleBarBinding.bind(titleBarView);

            return new ActivityLogoffBinding((ConstraintLayout) rootView, btnConfirm, titleBar);
        }
        // The message names the resource, for example ending in id/btn_confirm when the button is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
