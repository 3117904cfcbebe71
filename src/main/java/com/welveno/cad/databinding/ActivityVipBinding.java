/*
 * Binds the activity_vip layout and exposes its thirteen required children, from the two round
 * buttons and the checkbox to the price and payment lists, avatar, user-info row, agreement text
 * and an included title bar. Callers inflate through the overloads or call bind on an existing
 * tree; bind resolves the children one by one in declaration order and constructs the binding only
 * after every lookup succeeds. The title bar is wrapped in its own LayoutCommonTitleBarBinding
 * during that sequence. Any absent child ends the sequence and produces a NullPointerException
 * naming it.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * View binding for {@code res/layout/activity_vip.xml}, written by hand in the style of a generated one.
 */
public final class ActivityVipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton btnLabel;

    @NonNull
    public final QMUIRoundButton btnSubmit;

    @NonNull
    public final AppCompatCheckBox checkbox;

    /**
     * A QMUIConstraintLayout found among the root's descendants, separate from the plain
     * ConstraintLayout root.
     */
    @NonNull
    public final QMUIConstraintLayout clVideo;

    @NonNull
    public final QMUIRadiusImageView ivAvatar;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final RecyclerView rvPay;

    @NonNull
    public final RecyclerView rvPrice;

    @NonNull
    public final LayoutCommonTitleBarBinding titleBar;

    @NonNull
    public final QMUISpanTouchFixTextView tvAgreement;

    @NonNull
    public final TextView tvUseDesc;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVideoCount;

    /**
     * Assigns every argument as is; bind is what guarantees that each one was actually found.
     */
    public ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull QMUIRoundButton btnLabel, @NonNull QMUIRoundButton btnSubmit, @NonNull AppCompatCheckBox checkbox, @NonNull QMUIConstraintLayout clVideo, @NonNull QMUIRadiusImageView ivAvatar, @NonNull LinearLayout llUserInfo, @NonNull RecyclerView rvPay, @NonNull RecyclerView rvPrice, @NonNull LayoutCommonTitleBarBinding titleBar, @NonNull QMUISpanTouchFixTextView tvAgreement, @NonNull TextView tvUseDesc, @NonNull TextView tvUserName, @NonNull TextView tvVideoCount) {
        this.rootView = rootView;
        this.btnLabel = btnLabel;
        this.btnSubmit = btnSubmit;
        this.checkbox = checkbox;
        this.clVideo = clVideo;
        this.ivAvatar = ivAvatar;
        this.llUserInfo = llUserInfo;
        this.rvPay = rvPay;
        this.rvPrice = rvPrice;
        this.titleBar = titleBar;
        this.tvAgreement = tvAgreement;
        this.tvUseDesc = tvUseDesc;
        this.tvUserName = tvUserName;
        this.tvVideoCount = tvVideoCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent and no attachment, so the caller must add getRoot() to a
        // hierarchy or set it as content itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true; the root is added afterward, so
        // parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Thirteen lookups share one id variable, and whichever assignment ran last before a break
        // names the missing view. Example: if checkbox is absent, btn_label and btn_submit are
        // found, id becomes R.id.checkbox, the lookup returns null and the message names checkbox.
        missingId: {
            id = R.id.btn_label;
            QMUIRoundButton btnLabel = ViewBindings.findChildViewById(rootView, id);
            if (btnLabel == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            QMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.checkbox;
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.cl_video;
            QMUIConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
            if (clVideo == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ll_user_info;
            LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (llUserInfo == null) {
                break missingId;
            }

            id = R.id.rv_pay;
            RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
            if (rvPay == null) {
                break missingId;
            }

            id = R.id.rv_price;
            RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
            if (rvPrice == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // The title bar is fetched as a plain View because it is an included layout; its typed
            // children come from the binding made on the next line.
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // Built in the middle of the sequence: if a later view such as tv_agreement is
            // missing, this binding is dropped and the missing-view exception is thrown.
            LayoutCommonTitleBarBinding titleBar = LayoutCommonTitleBarBinding.bind(titleBarView);

            id = R.id.tv_agreement;
            // Because the lookup uses a generic cast, a view of another class under tv_agreement
            // raises ClassCastException here rather than the missing-view error.
            QMUISpanTouchFixTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_use_desc;
            TextView tvUseDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUseDesc == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_video_count;
            TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoCount == null) {
                break missingId;
            }

            // The root is cast without a check; a layout whose root is not a ConstraintLayout
            // fails here.
            return new ActivityVipBinding((ConstraintLayout) rootView, btnLabel, btnSubmit, checkbox, clVideo, ivAvatar, llUserInfo, rvPay, rvPrice, titleBar, tvAgreement, tvUseDesc, tvUserName, tvVideoCount);
        }
        // Runs only after a break and converts the failing id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
