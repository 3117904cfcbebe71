/*
 * Inflates or wraps the about-dialog view tree and keeps typed references to its ConstraintLayout
 * root and its three child views, so callers need not repeat findViewById lookups. Both inflate
 * overloads build the tree and pass it to bind. bind resolves extra_info_layout, iv_close and
 * tv_version in that order and calls the constructor only when all three are found. A caller that
 * already holds an inflated view can call bind directly and skip inflation.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;
import com.welveno.android.extrainfo.ExtraInfoLayout;

/**
 * View binding for {@code res/layout/dialog_about.xml}, written by hand in the style of a generated one.
 */
public final class DialogAboutBinding implements ViewBinding {
    /**
     * getRoot returns this unchanged. bind casts the view it receives to ConstraintLayout, so a
     * root of any other type fails there with ClassCastException before a binding exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ExtraInfoLayout extraInfoLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvVersion;

    public DialogAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ExtraInfoLayout extraInfoLayout, @NonNull ImageView ivClose, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.extraInfoLayout = extraInfoLayout;
        this.ivClose = ivClose;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater only borrows the parent's layout
        // params and attaching is done by hand below. When attachToParent is true, parent must be
        // non-null, or addView is called on null.
        View root = inflater.inflate(R.layout.dialog_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAboutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // After each break, id still holds the id that was last tried, so it names the first
        // missing view. If iv_close is absent, the message ends in id/iv_close and tv_version is
        // never looked up.
        missingId: {
            id = R.id.extra_info_layout;
            ExtraInfoLayout extraInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraInfoLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            return new DialogAboutBinding((ConstraintLayout) rootView, extraInfoLayout, ivClose, tvVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
