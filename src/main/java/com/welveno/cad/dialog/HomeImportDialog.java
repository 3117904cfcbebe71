/*
 * Offers four controls in a bottom-anchored sheet: close, WeChat, QQ and local import. Gravity and
 * the enter and exit styles place it at the bottom with bottom-sheet animations, while its width
 * comes from the inherited calculation. inflateBinding requires all four controls and stores every
 * one in the binding, and initView binds a HomeImportClickHandler to each with indexes 0 to 3.
 * importAction is a public two-argument callback that starts as a shared no-op instance.
 */
package com.welveno.cad.dialog;

import app.dialog.HomeImportClickHandler;
import app.dialog.NoOpSelectionLambda;

import kotlin.jvm.internal.Intrinsics;

import app.util.ClickBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welveno.cad.databinding.DialogHomeImportBinding;
import com.welveno.cad.ui.BaseDialogFragment;
import com.ddx.cadpicbutler.R;

import kotlin.jvm.functions.Function2;

public final class HomeImportDialog extends BaseDialogFragment<DialogHomeImportBinding> {
    public Function2 importAction = NoOpSelectionLambda.INSTANCE;

    @Override
    public final int getEnterAnimation() {
        return R.style.DialogEnterBottomSheet;
    }

    @Override
    public final int getExitAnimation() {
        return R.style.DialogExitBottomSheet;
    }

    @Override
    public final int getGravity() {
        // 80 is the value of Gravity.BOTTOM, which places the window at the bottom edge, matching
        // the bottom-sheet styles.
        return 80;
    }

    @Override
    public final void initView() {
        // Index order is close 0, WeChat 1, QQ 2, local 3; here the index is the first constructor
        // argument, before the dialog.
        ImageView btnClose = ((DialogHomeImportBinding) this.binding).btnClose;
        Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
        ClickBinder.bindClick(btnClose, new HomeImportClickHandler(0, this));
        TextView btnWechat = ((DialogHomeImportBinding) this.binding).btnWechat;
        Intrinsics.checkNotNullExpressionValue(btnWechat, "btnWechat");
        ClickBinder.bindClick(btnWechat, new HomeImportClickHandler(1, this));
        TextView btnQq = ((DialogHomeImportBinding) this.binding).btnQq;
        Intrinsics.checkNotNullExpressionValue(btnQq, "btnQq");
        ClickBinder.bindClick(btnQq, new HomeImportClickHandler(2, this));
        TextView btnLocal = ((DialogHomeImportBinding) this.binding).btnLocal;
        Intrinsics.checkNotNullExpressionValue(btnLocal, "btnLocal");
        ClickBinder.bindClick(btnLocal, new HomeImportClickHandler(3, this));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_home_import, null, false);
        // Checks run close, local, QQ, WeChat, which differs from the order in initView; the first
        // absent view throws a NullPointerException naming it.
        ImageView btnClose = ViewBindings.findChildViewById(view, R.id.btn_close);
        // One resourceName variable serves all four checks because each branch throws right after
        // assigning it.
        String resourceName;
        if (btnClose == null) {
            resourceName = view.getResources().getResourceName(R.id.btn_close);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView btnLocal = ViewBindings.findChildViewById(view, R.id.btn_local);
        if (btnLocal == null) {
            resourceName = view.getResources().getResourceName(R.id.btn_local);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView btnQq = ViewBindings.findChildViewById(view, R.id.btn_qq);
        if (btnQq == null) {
            resourceName = view.getResources().getResourceName(R.id.btn_qq);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView btnWechat = ViewBindings.findChildViewById(view, R.id.btn_wechat);
        if (btnWechat == null) {
            resourceName = view.getResources().getResourceName(R.id.btn_wechat);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Unlike the delete dialogs, every looked-up child is kept, passed in the order close,
        // local, QQ, WeChat.
        return new DialogHomeImportBinding((ConstraintLayout) view, btnClose, btnLocal, btnQq, btnWechat);
    }
}
