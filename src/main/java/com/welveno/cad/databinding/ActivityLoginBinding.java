/*
 * Gathers the login screen's views: a check box, phone and code inputs, a back icon, agreement
 * text, a login text and a send-code text. inflate creates the tree from activity_login and always
 * returns through bind, which looks up seven IDs in order and throws on the first one missing.
 * After the lookup, the constructor copies several of those views into further fields, so some
 * widgets can be reached under two or three names. All of these names refer to the same instances,
 * so a listener or text set through one is seen through all of them.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * View binding for {@code res/layout/activity_login.xml}, written by hand in the style of a generated one.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivBack;

    /**
     * Declared as QMUISpanTouchFixTextView from the QMUI library, so the tv_agreement element in
     * the layout must be of that class for the assignment in bind to succeed.
     */
    @NonNull
    public final QMUISpanTouchFixTextView tvAgreement;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvSendCode;

    /** The same view as {@link #checkBox}, under the name some callers use. */
    @NonNull
    public final AppCompatCheckBox b;

    /** The same view as {@link #etCode}, under the name some callers use. */
    @NonNull
    public final EditText c;

    /** The same view as {@link #etPhone}, under the name some callers use. */
    @NonNull
    public final EditText d;

    /** The same view as {@link #tvSendCode}, under the name some callers use. */
    @NonNull
    public final TextView h;

    /** The same view as {@link #tvSendCode}, under the name some callers use. */
    @NonNull
    public final TextView sendCodeButton;

    /**
     * Takes only the seven views that were looked up; every alias field is derived from these
     * parameters, so the aliases need no extra lookup or argument.
     */
    public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox checkBox, @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull QMUISpanTouchFixTextView tvAgreement, @NonNull TextView tvLogin, @NonNull TextView tvSendCode) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.tvAgreement = tvAgreement;
        this.tvLogin = tvLogin;
        this.tvSendCode = tvSendCode;
        this.b = checkBox;
        this.c = etCode;
        this.d = etPhone;
        this.h = tvSendCode;
        // sendCodeButton is one more alias of tvSendCode, so three fields in all hold this one
        // view, and all three are set here in one place.
        this.sendCodeButton = tvSendCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Seven lookups, with check_box first and tv_send_code last; a layout lacking et_phone
        // fails with id set to R.id.et_phone, before iv_back or any later view is searched.
        missingId: {
            id = R.id.check_box;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            QMUISpanTouchFixTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCode == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null, which is the guarantee behind
            // the @NonNull fields.
            return new ActivityLoginBinding((ConstraintLayout) rootView, checkBox, etCode, etPhone, ivBack, tvAgreement, tvLogin, tvSendCode);
        }
        // Resolves the failing ID to its name for the message, for example text ending in
        // id/tv_agreement when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
