/*
 * Wraps the delete-file confirmation layout: a ConstraintLayout root with two QMUIRoundButtons
 * found by the ids btn_left and btn_right. Inflation always goes through bind. bind checks both
 * buttons before the constructor runs and throws NullPointerException naming the first one that is
 * missing. The fields are final, so the references stay fixed for the life of the binding.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * View binding for {@code res/layout/dialog_delete_file_confirm.xml}, written by hand in the style of a generated one.
 */
public final class DialogDeleteFileConfirmBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its type comes from the cast in bind, which throws
     * ClassCastException if the layout's root is not a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton btnLeft;

    @NonNull
    public final QMUIRoundButton btnRight;

    public DialogDeleteFileConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull QMUIRoundButton btnLeft, @NonNull QMUIRoundButton btnRight) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteFileConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and gets no layout
        // params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteFileConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_delete_file_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteFileConfirmBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // btn_left is looked up before btn_right. Each null check breaks out with id still
            // set, so the thrown message names exactly the button that was missing.
            id = R.id.btn_left;
            QMUIRoundButton btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            QMUIRoundButton btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            return new DialogDeleteFileConfirmBinding((ConstraintLayout) rootView, btnLeft, btnRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
