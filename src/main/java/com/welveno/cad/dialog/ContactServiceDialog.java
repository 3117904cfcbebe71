/*
 * Presents a non-cancelable contact dialog, 290 dp wide, with a close icon and a save button.
 * inflateBinding checks three child views, and initView binds one ContactServiceClickHandler per
 * control, each built with this dialog and a distinct index.
 */
package com.welveno.cad.dialog;

import app.dialog.ContactServiceClickHandler;

import kotlin.jvm.internal.Intrinsics;

import app.util.ClickBinder;
import com.blankj.utilcode.util.SizeUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welveno.cad.databinding.DialogContactServiceBinding;
import com.welveno.cad.ui.BaseDialogFragment;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ContactServiceDialog extends BaseDialogFragment<DialogContactServiceBinding> {
    public static final int defaultFlag = 0;

    @Override
    public final void initView() {
        // With cancelling off, back press and outside touches are ignored, leaving only the two
        // controls bound below to respond.
        setCancelable(false);
        ImageView ivClose = ((DialogContactServiceBinding) this.binding).ivClose;
        Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
        // Both controls share one handler class, told apart solely by index: 0 for the close icon,
        // 1 for the save button.
        ClickBinder.bindClick(ivClose, new ContactServiceClickHandler(this, 0));
        QMUIRoundButton btnSave = ((DialogContactServiceBinding) this.binding).btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        ClickBinder.bindClick(btnSave, new ContactServiceClickHandler(this, 1));
    }

    @Override
    public final int calculateWidth(int screenWidth) {
        // Fixed at 290 dp converted to pixels, whatever screenWidth is passed in.
        return SizeUtils.dp2px(290);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Views are checked in the order btn_save, iv_close, ll_content; the first absent one
        // throws a NullPointerException carrying its resource name.
        View view = inflater.inflate(R.layout.dialog_contact_service, null, false);
        QMUIRoundButton btnSave = ViewBindings.findChildViewById(view, R.id.btn_save);
        if (btnSave == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_save));
        }
        ImageView ivClose = ViewBindings.findChildViewById(view, R.id.iv_close);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_close));
        }
        // The content container must exist but is not kept; the binding gets only the root, the
        // save button and the close icon.
        QMUIRoundLinearLayout llContent = ViewBindings.findChildViewById(view, R.id.ll_content);
        if (llContent == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_content));
        }
        return new DialogContactServiceBinding((ConstraintLayout) view, btnSave, ivClose);
    }
}
