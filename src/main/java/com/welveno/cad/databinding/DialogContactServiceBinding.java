/*
 * Binds the contact-service dialog layout: a ConstraintLayout root holding a QMUIRoundButton and
 * an ImageView, kept as final fields. inflate creates the tree and delegates to bind. bind looks
 * each child up by id, throws if any is absent, and only then builds the binding. Every binding
 * that bind returns therefore has non-null fields.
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

/**
 * View binding for {@code res/layout/dialog_contact_service.xml}, written by hand in the style of a generated one.
 */
public final class DialogContactServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton btnSave;

    @NonNull
    public final ImageView ivClose;

    /**
     * Stores the views as given without checking them. Only the path through bind guarantees that
     * none is null.
     */
    public DialogContactServiceBinding(@NonNull ConstraintLayout rootView, @NonNull QMUIRoundButton btnSave, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root while still letting it take
        // layout params from a non-null parent. attachToParent then decides whether addView runs,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_contact_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContactServiceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Views are checked in the order btn_save, then iv_close. A layout missing both reports
        // only btn_save, because the first break leaves id set to that lookup.
        missingId: {
            id = R.id.btn_save;
            QMUIRoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            return new DialogContactServiceBinding((ConstraintLayout) rootView, btnSave, ivClose);
        }
        // getResourceName turns the numeric id into its package:type/entry text, which is appended
        // to the exception message so the failure names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
