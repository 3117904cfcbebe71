/*
 * Binds the layout_privacy_action_strict layout: a ConstraintLayout with a QMUI round agree
 * button, an AppCompat checkbox and a QMUI span-touch text for the privacy link. bind resolves
 * btn_agree, checkbox and privacy_link in that order. It builds the binding only when all three
 * exist, and otherwise throws with the resource name of the first missing id. The binding holds
 * views only, so the checked state lives in the checkbox view and must be read from it.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * View binding for {@code res/layout/layout_privacy_action_strict.xml}, written by hand in the style of a generated one.
 */
public final class LayoutPrivacyActionStrictBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton btnAgree;

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final QMUISpanTouchFixTextView privacyLink;

    public LayoutPrivacyActionStrictBinding(@NonNull ConstraintLayout rootView, @NonNull QMUIRoundButton btnAgree, @NonNull AppCompatCheckBox checkbox, @NonNull QMUISpanTouchFixTextView privacyLink) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.checkbox = checkbox;
        this.privacyLink = privacyLink;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPrivacyActionStrictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrivacyActionStrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets matching layout params, but it is attached only by
        // the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_privacy_action_strict, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrivacyActionStrictBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.btn_agree;
            QMUIRoundButton btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.checkbox;
            // findChildViewById's generic result is cast at this assignment. A view under checkbox
            // that is not an AppCompatCheckBox fails here with ClassCastException instead of the
            // missing-id exception.
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.privacy_link;
            QMUISpanTouchFixTextView privacyLink = ViewBindings.findChildViewById(rootView, id);
            if (privacyLink == null) {
                break missingId;
            }

            return new LayoutPrivacyActionStrictBinding((ConstraintLayout) rootView, btnAgree, checkbox, privacyLink);
        }
        // id holds whichever lookup failed, so with every child missing the message names
        // btn_agree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
