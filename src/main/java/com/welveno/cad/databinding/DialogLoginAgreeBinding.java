/*
 * Binds the login-agreement dialog layout: a ConstraintLayout root with two QMUIRoundButtons and a
 * QMUISpanTouchFixTextView. Either inflate overload creates the tree and calls bind. bind resolves
 * btn_left, btn_right and tv_msg in order and throws NullPointerException naming the first one
 * absent. All fields are final and set only in the constructor.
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
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * View binding for {@code res/layout/dialog_login_agree.xml}, written by hand in the style of a generated one.
 */
public final class DialogLoginAgreeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton btnLeft;

    @NonNull
    public final QMUIRoundButton btnRight;

    /**
     * Typed as QMUISpanTouchFixTextView, so the view at tv_msg must be that class or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final QMUISpanTouchFixTextView tvMsg;

    /**
     * Assigns the given views as-is. Only bind ensures that they are non-null and come from one
     * layout.
     */
    public DialogLoginAgreeBinding(@NonNull ConstraintLayout rootView, @NonNull QMUIRoundButton btnLeft, @NonNull QMUIRoundButton btnRight, @NonNull QMUISpanTouchFixTextView tvMsg) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind requires. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_login_agree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginAgreeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The order of checks decides which id is reported. If both btn_right and tv_msg are
        // missing, only btn_right appears in the message, because the block exits there.
        missingId: {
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

            id = R.id.tv_msg;
            QMUISpanTouchFixTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            return new DialogLoginAgreeBinding((ConstraintLayout) rootView, btnLeft, btnRight, tvMsg);
        }
        // Resolves the name only after a failed lookup, turning the numeric id into text for the
        // thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
