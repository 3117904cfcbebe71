/*
 * Maps dialog_video_unlock_2 onto a LinearLayout root and three required children: a close image
 * and two text views with IDs tv_cancel and tv_confirm. bind finds them one after another and
 * stops at the first one that is missing. inflate only creates the tree and then hands it to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/dialog_video_unlock_2.xml}, written by hand in the style of a generated one.
 */
public final class DialogVideoUnlock2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Only stores references and does no lookups or checks. An instance built by hand is correct
     * only if the caller passes views that come from the same tree.
     */
    public DialogVideoUnlock2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoUnlock2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoUnlock2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the LinearLayout itself and not the
        // parent, and the cast in bind depends on that.
        View root = inflater.inflate(R.layout.dialog_video_unlock_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoUnlock2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is overwritten before every lookup, so when the block is left it names the view whose
        // lookup returned null. For example, a layout without tv_cancel stops at that lookup, and
        // tv_confirm is never looked for.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            return new DialogVideoUnlock2Binding((LinearLayout) rootView, ivClose, tvCancel, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
