/*
 * Exposes the views of dialog_video_unlock: a ConstraintLayout root, a round button, a close image
 * and a rounded linear layout with ID ll_right. Callers get an instance through inflate or bind,
 * and bind is the only path that finds and checks the children before it calls the constructor.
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
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * View binding for {@code res/layout/dialog_video_unlock.xml}, written by hand in the style of a generated one.
 */
public final class DialogVideoUnlockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton btnLeft;

    @NonNull
    public final ImageView ivClose;

    /**
     * The generic lookup in bind casts its result to this declared type. If the view with ID
     * ll_right is of another class, bind throws ClassCastException rather than the missing-view
     * error.
     */
    @NonNull
    public final QMUIRoundLinearLayout llRight;

    public DialogVideoUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull QMUIRoundButton btnLeft, @NonNull ImageView ivClose, @NonNull QMUIRoundLinearLayout llRight) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.ivClose = ivClose;
        this.llRight = llRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attaching, if requested, happens
        // afterwards through addView. attachToParent true with a null parent throws at that call.
        View root = inflater.inflate(R.layout.dialog_video_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoUnlockBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup that returns null breaks out with id still set to that lookup's ID. For
        // example, if btn_left is found but iv_close is not, the message names iv_close, and
        // ll_right is never looked for.
        missingId: {
            id = R.id.btn_left;
            QMUIRoundButton btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_right;
            QMUIRoundLinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            return new DialogVideoUnlockBinding((ConstraintLayout) rootView, btnLeft, ivClose, llRight);
        }
        // getResourceName turns the integer ID into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
