/*
 * Finds the account-settings screen's views in an inflated layout tree and keeps them in final
 * fields, so callers can reach them without looking them up again. Callers either use inflate,
 * which always ends in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child in a fixed order and stops at the first one that is absent. The title bar is an
 * included layout, so its view is handed on to LayoutCommonTitleBarBinding.bind and kept as a
 * nested binding rather than as a plain view.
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
 * View binding for {@code res/layout/activity_account_setting.xml}, written by hand in the style of a generated one.
 */
public final class ActivityAccountSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLogoff;

    @NonNull
    public final ConstraintLayout clLogout;

    /**
     * Nested binding for the included title bar; the title bar's own views are reached through
     * this object, not through fields of this class.
     */
    @NonNull
    public final LayoutCommonTitleBarBinding titleBar;

    public ActivityAccountSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLogoff, @NonNull ConstraintLayout clLogout, @NonNull LayoutCommonTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.clLogoff = clLogoff;
        this.clLogout = clLogout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the view is added to parent afterwards, so
     * when attachToParent is true parent must be non-null.
     */
    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block is the single failure exit: each lookup stores its ID in id before
        // searching, so on break id names exactly the view that was missing.
        missingId: {
            id = R.id.cl_logoff;
            ConstraintLayout clLogoff = ViewBindings.findChildViewById(rootView, id);
            if (clLogoff == null) {
                break missingId;
            }

            id = R.id.cl_logout;
            ConstraintLayout clLogout = ViewBindings.findChildViewById(rootView, id);
            if (clLogout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            LayoutCommonTitleBarBinding titleBar = LayoutCommonTitleBarBinding.bind(titleBarView);

            return new ActivityAccountSettingBinding((ConstraintLayout) rootView, clLogoff, clLogout, titleBar);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so a layout
        // lacking cl_logout gives a message ending in id/cl_logout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
