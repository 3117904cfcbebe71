/*
 * Binds the dialog_open_vip layout: a root ConstraintLayout with nine required children of several
 * widget types, among them two RecyclerViews and a checkbox. inflate hands the new tree to bind,
 * which finds all nine children by ID in a fixed order and passes them to the constructor in that
 * same order. The constructor also stores the checkbox a second time. Every child is required, so
 * if any one ID is missing from the layout, bind throws instead of returning a binding with a null
 * field.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * View binding for {@code res/layout/dialog_open_vip.xml}, written by hand in the style of a generated one.
 */
public final class DialogOpenVipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton btnLabel;

    @NonNull
    public final QMUIRoundButton btnSubmit;

    /**
     * Any change made through either this field or cbAgreement reaches the one checkbox. There is
     * no second widget to keep in step.
     */
    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final QMUIConstraintLayout clVideo;

    @NonNull
    public final ImageView ivClose;

    /**
     * This is a separate view from rvPrice. The two RecyclerViews come from different IDs, rv_pay
     * and rv_price, so code that sets adapters on them must not swap them.
     */
    @NonNull
    public final RecyclerView rvPay;

    @NonNull
    public final RecyclerView rvPrice;

    @NonNull
    public final QMUISpanTouchFixTextView tvAgreement;

    @NonNull
    public final TextView tvVideoCount;

    /** The same view as {@link #checkbox}, under the name some callers use. */
    @NonNull
    public final AppCompatCheckBox cbAgreement;

    /**
     * Takes the views in the order bind finds them. cbAgreement is not a parameter; it is filled
     * from checkbox, so an instance built by hand gets the second name without passing anything
     * extra.
     */
    public DialogOpenVipBinding(@NonNull ConstraintLayout rootView, @NonNull QMUIRoundButton btnLabel, @NonNull QMUIRoundButton btnSubmit, @NonNull AppCompatCheckBox checkbox, @NonNull QMUIConstraintLayout clVideo, @NonNull ImageView ivClose, @NonNull RecyclerView rvPay, @NonNull RecyclerView rvPrice, @NonNull QMUISpanTouchFixTextView tvAgreement, @NonNull TextView tvVideoCount) {
        this.rootView = rootView;
        this.btnLabel = btnLabel;
        this.btnSubmit = btnSubmit;
        this.checkbox = checkbox;
        this.clVideo = clVideo;
        this.ivClose = ivClose;
        this.rvPay = rvPay;
        this.rvPrice = rvPrice;
        this.tvAgreement = tvAgreement;
        this.tvVideoCount = tvVideoCount;
        this.cbAgreement = checkbox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the ConstraintLayout itself rather than
        // the parent, and the cast in bind depends on that. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_open_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOpenVipBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is overwritten just before each lookup, so when the block is left early it names the
        // view that failed. For example, if the first eight lookups succeed and tv_video_count is
        // absent, id still holds R.id.tv_video_count and the message names that view.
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

            // cbAgreement gets no lookup of its own; it reuses the view found under this ID.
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

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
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

            id = R.id.tv_agreement;
            QMUISpanTouchFixTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_video_count;
            TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoCount == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order, and several share a
            // type (two QMUIRoundButtons, two RecyclerViews), so swapping two of them would still
            // compile but bind the wrong views.
            return new DialogOpenVipBinding((ConstraintLayout) rootView, btnLabel, btnSubmit, checkbox, clVideo, ivClose, rvPay, rvPrice, tvAgreement, tvVideoCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
