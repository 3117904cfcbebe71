/*
 * Binds the shared title bar layout: a ConstraintLayout root with a back icon, a title text and a
 * right-hand text. Besides the fields named after the ids, it has extra public fields that the
 * constructor assigns the very same view objects. Code using either naming reaches the same
 * widgets, and no second lookup takes place. bind resolves only the three ids and builds
 * everything else from them.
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

/**
 * View binding for {@code res/layout/layout_common_title_bar.xml}, written by hand in the style of a generated one.
 */
public final class LayoutCommonTitleBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /** The same view as the root view, under the name some callers use. */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** The same view as {@link #tvTitle}, under the name some callers use. */
    @NonNull
    public final TextView titleText;

    /** The same view as {@link #tvTitle}, under the name some callers use. */
    @NonNull
    public final TextView title;

    /** The same view as {@link #ivBack}, under the name some callers use. */
    @NonNull
    public final ImageView backIcon;

    /** The same view as {@link #tvRight}, under the name some callers use. */
    @NonNull
    public final TextView doneText;

    public LayoutCommonTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        // The aliases are copied from the constructor arguments rather than looked up, so they
        // cannot point at a different view than the id fields. A new alias must also be assigned
        // here, or the final field is left unassigned and the class does not compile.
        this.rootLayout = rootView;
        this.titleText = tvTitle;
        // titleText and title both hold tvTitle, so text set through one shows through the others.
        this.title = tvTitle;
        this.backIcon = ivBack;
        this.doneText = tvRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params. Attaching happens separately below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_common_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonTitleBarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutCommonTitleBarBinding((ConstraintLayout) rootView, ivBack, tvRight, tvTitle);
        }
        // If iv_back and tv_title are both missing, the message names iv_back, the first id looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
