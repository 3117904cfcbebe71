/*
 * Binds the layout_privacy_action_default layout: a ConstraintLayout with an agree text, an agree
 * control built from a QMUI round linear layout, and a QMUI privacy-link text view. inflate and
 * bind follow the pattern of the other bindings. bind finds each child once, in the order
 * agree_text, btn_agree, privacy_link, and throws a NullPointerException naming the first id it
 * cannot find. Unlike LayoutPrivacyActionStrictBinding, this layout has no checkbox.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * View binding for {@code res/layout/layout_privacy_action_default.xml}, written by hand in the style of a generated one.
 */
public final class LayoutPrivacyActionDefaultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView agreeText;

    /**
     * btn_agree resolves to a QMUIRoundLinearLayout here but to a QMUIRoundButton in
     * LayoutPrivacyActionStrictBinding. The same id has a different type in each layout, so code
     * shared between the two can only treat it as a View.
     */
    @NonNull
    public final QMUIRoundLinearLayout btnAgree;

    @NonNull
    public final QMUISpanTouchFixTextView privacyLink;

    public LayoutPrivacyActionDefaultBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView agreeText, @NonNull QMUIRoundLinearLayout btnAgree, @NonNull QMUISpanTouchFixTextView privacyLink) {
        this.rootView = rootView;
        this.agreeText = agreeText;
        this.btnAgree = btnAgree;
        this.privacyLink = privacyLink;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPrivacyActionDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrivacyActionDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent for layout params but does not attach. The addView
        // below does that only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_privacy_action_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrivacyActionDefaultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.agree_text;
            AppCompatTextView agreeText = ViewBindings.findChildViewById(rootView, id);
            if (agreeText == null) {
                break missingId;
            }

            id = R.id.btn_agree;
            QMUIRoundLinearLayout btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.privacy_link;
            QMUISpanTouchFixTextView privacyLink = ViewBindings.findChildViewById(rootView, id);
            if (privacyLink == null) {
                break missingId;
            }

            return new LayoutPrivacyActionDefaultBinding((ConstraintLayout) rootView, agreeText, btnAgree, privacyLink);
        }
        // If agree_text and privacy_link are both missing, the message names agree_text, the first
        // one checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
