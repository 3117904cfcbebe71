/*
 * Confirms clearing news search history with a two-button dialog of fixed 290 dp width.
 * inflateBinding requires five child views and keeps the root plus both buttons. initView attaches
 * a DeleteNewsClickListener to each button, index 0 on the left and 1 on the right. The
 * one-argument confirmAction callback starts as a shared no-op from DividerStyle.
 */
package com.welveno.cad.dialog;

import app.dialog.DeleteNewsClickListener;
import app.dialog.DividerStyle;

import kotlin.jvm.internal.Intrinsics;

import app.util.ClickBinder;
import com.blankj.utilcode.util.SizeUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welveno.cad.databinding.DialogNewsSearchHistoryDeleteConfirmBinding;
import com.welveno.cad.ui.BaseDialogFragment;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import kotlin.jvm.functions.Function1;

public final class DeleteNewsSearchHistoryConfirmDialog extends BaseDialogFragment<DialogNewsSearchHistoryDeleteConfirmBinding> {
    /**
     * Public and reassignable; the default is the shared DividerStyle.noOpNewsHistoryConfirm instance.
     */
    public Function1 confirmAction = DividerStyle.noOpNewsHistoryConfirm;

    @Override
    public final void initView() {
        // No setCancelable call here, so back press and outside-touch behaviour stays as
        // inherited.
        QMUIRoundButton btnLeft = ((DialogNewsSearchHistoryDeleteConfirmBinding) this.binding).btnLeft;
        Intrinsics.checkNotNullExpressionValue(btnLeft, "btnLeft");
        // Both listeners share one class and this dialog, so the index is the only thing
        // distinguishing the left handler from the right.
        ClickBinder.bindClick(btnLeft, new DeleteNewsClickListener(this, 0));
        QMUIRoundButton btnRight = ((DialogNewsSearchHistoryDeleteConfirmBinding) this.binding).btnRight;
        Intrinsics.checkNotNullExpressionValue(btnRight, "btnRight");
        ClickBinder.bindClick(btnRight, new DeleteNewsClickListener(this, 1));
    }

    @Override
    public final int calculateWidth(int screenWidth) {
        // Always 290 dp in pixels; screenWidth has no effect on the result.
        return SizeUtils.dp2px(290);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent or attachment; the root is then cast to ConstraintLayout for
        // the binding.
        View view = inflater.inflate(R.layout.dialog_news_search_history_delete_confirm, null, false);
        // Checks run in the order btn_left, btn_right, ll_content, tv_msg, tv_title; the first
        // absent view throws a NullPointerException whose message ends with that view's resource
        // name.
        QMUIRoundButton btnLeft = ViewBindings.findChildViewById(view, R.id.btn_left);
        if (btnLeft == null) {
            String resourceName = view.getResources().getResourceName(R.id.btn_left);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        QMUIRoundButton btnRight = ViewBindings.findChildViewById(view, R.id.btn_right);
        if (btnRight == null) {
            String resourceName2 = view.getResources().getResourceName(R.id.btn_right);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        // The content container, message and title must be present, yet only the root and the two
        // buttons are passed on, so code holding this binding cannot reach the message or title
        // through it.
        QMUIRoundLinearLayout llContent = ViewBindings.findChildViewById(view, R.id.ll_content);
        if (llContent == null) {
            String resourceName3 = view.getResources().getResourceName(R.id.ll_content);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
        QMUISpanTouchFixTextView tvMsg = ViewBindings.findChildViewById(view, R.id.tv_msg);
        if (tvMsg == null) {
            String resourceName4 = view.getResources().getResourceName(R.id.tv_msg);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
        }
        TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
        if (tvTitle == null) {
            String resourceName5 = view.getResources().getResourceName(R.id.tv_title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
        }
        return new DialogNewsSearchHistoryDeleteConfirmBinding((ConstraintLayout) view, btnLeft, btnRight);
    }
}
