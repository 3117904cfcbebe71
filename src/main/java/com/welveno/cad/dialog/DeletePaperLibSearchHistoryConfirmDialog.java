/*
 * Asks for confirmation before clearing paper-library search history, in the same shape as the
 * news variant but with its own layout, binding and action class. Inflation demands five children
 * and hands the root and both buttons to the binding. initView binds a
 * DeletePaperLibHistoryClickAction with index 0 to the left button and 1 to the right. Width is
 * fixed at 290 dp and the cancel setting is left untouched.
 */
package com.welveno.cad.dialog;

import app.dialog.DeletePaperLibHistoryClickAction;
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

import com.welveno.cad.databinding.DialogPaperLibSearchDeleteHistoryConfirmBinding;
import com.welveno.cad.ui.BaseDialogFragment;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import kotlin.jvm.functions.Function1;

public final class DeletePaperLibSearchHistoryConfirmDialog extends BaseDialogFragment<DialogPaperLibSearchDeleteHistoryConfirmBinding> {
    /**
     * Public and reassignable; the default is the shared DividerStyle.noOpPaperLibHistoryConfirm instance, not
     * noOpNewsHistoryConfirm.
     */
    public Function1 confirmAction = DividerStyle.noOpPaperLibHistoryConfirm;

    @Override
    public final void initView() {
        // Each action object is built with this dialog and an index, so the public confirmAction
        // is reachable from both through the dialog.
        QMUIRoundButton btnLeft = ((DialogPaperLibSearchDeleteHistoryConfirmBinding) this.binding).btnLeft;
        Intrinsics.checkNotNullExpressionValue(btnLeft, "btnLeft");
        ClickBinder.bindClick(btnLeft, new DeletePaperLibHistoryClickAction(this, 0));
        QMUIRoundButton btnRight = ((DialogPaperLibSearchDeleteHistoryConfirmBinding) this.binding).btnRight;
        Intrinsics.checkNotNullExpressionValue(btnRight, "btnRight");
        ClickBinder.bindClick(btnRight, new DeletePaperLibHistoryClickAction(this, 1));
    }

    @Override
    public final int calculateWidth(int screenWidth) {
        // screenWidth is disregarded; at a density of 2.75, 290 × 2.75 + 0.5 truncates to 798
        // pixels.
        return SizeUtils.dp2px(290);
    }

    /**
     * Left empty; all setup of this dialog happens in initView.
     */
    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the paper-library layout, whose root must be a ConstraintLayout because of the cast
        // in the return statement.
        View view = inflater.inflate(R.layout.dialog_paper_lib_search_delete_history_confirm, null, false);
        // Lookups go left button, right button, content, message, title; any absent view stops
        // inflation with a NullPointerException naming its resource.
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
        // Only the root and the two buttons are kept; the message, title and content views are
        // verified but not stored.
        return new DialogPaperLibSearchDeleteHistoryConfirmBinding((ConstraintLayout) view, btnLeft, btnRight);
    }
}
