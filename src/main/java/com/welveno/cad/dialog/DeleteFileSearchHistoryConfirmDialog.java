/*
 * Asks the user to confirm deleting file search history with two buttons, each bound to a
 * DeleteSearchHistoryClickListener built with this dialog and index 0 or 1. confirmAction is a
 * no-argument callback the listeners can reach through the dialog. Animations and gravity come
 * straight from the default fields, and the width is fixed at 290 dp.
 */
package com.welveno.cad.dialog;

import app.dialog.DeleteSearchHistoryClickListener;
import app.dialog.VipPayAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

import app.util.ClickBinder;
import com.blankj.utilcode.util.SizeUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.welveno.cad.databinding.DialogDeleteFileSearchHistoryConfirmBinding;
import com.welveno.cad.ui.BaseDialogFragment;
import com.ddx.cadpicbutler.R;

import kotlin.jvm.functions.Function0;

public final class DeleteFileSearchHistoryConfirmDialog extends BaseDialogFragment<DialogDeleteFileSearchHistoryConfirmBinding> {
    /**
     * Public and reassignable; until a caller sets it, it holds the shared noOpFileHistoryConfirm instance.
     */
    public Function0 confirmAction = VipPayAdapterFactory.noOpFileHistoryConfirm;

    @Override
    public final int getEnterAnimation() {
        // Each of these three overrides returns the matching default field as is, so enter and
        // exit animations and gravity match those defaults.
        return defaultEnterAnimation;
    }

    @Override
    public final int getExitAnimation() {
        return defaultExitAnimation;
    }

    @Override
    public final int getGravity() {
        return defaultGravity;
    }

    @Override
    public final void initView() {
        // initView does not call setCancelable(false), unlike the about and contact dialogs, so
        // cancelling stays as inherited.
        ShapeTextView btnLeft = ((DialogDeleteFileSearchHistoryConfirmBinding) this.binding).btnLeft;
        Intrinsics.checkNotNullExpressionValue(btnLeft, "btnLeft");
        // The left button takes index 0 and the right button index 1; index is the only thing that
        // tells the two listeners apart.
        ClickBinder.bindClick(btnLeft, new DeleteSearchHistoryClickListener(this, 0));
        ShapeTextView btnRight = ((DialogDeleteFileSearchHistoryConfirmBinding) this.binding).btnRight;
        Intrinsics.checkNotNullExpressionValue(btnRight, "btnRight");
        ClickBinder.bindClick(btnRight, new DeleteSearchHistoryClickListener(this, 1));
    }

    @Override
    public final int calculateWidth(int screenWidth) {
        // Ignores screenWidth and returns 290 dp in pixels, for example 580 at density 2.
        return SizeUtils.dp2px(290);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The root is cast to ConstraintLayout in the return statement, so the layout's top view
        // must be that type or a subclass.
        View view = inflater.inflate(R.layout.dialog_delete_file_search_history_confirm, null, false);
        // Lookups run left button, right button, title; the first one absent ends inflation with a
        // NullPointerException naming the resource.
        ShapeTextView btnLeft = ViewBindings.findChildViewById(view, R.id.btn_left);
        if (btnLeft == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_left));
        }
        ShapeTextView btnRight = ViewBindings.findChildViewById(view, R.id.btn_right);
        if (btnRight == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_right));
        }
        // The title must exist, but only the root and the two buttons go into the binding.
        TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_title));
        }
        return new DialogDeleteFileSearchHistoryConfirmBinding((ConstraintLayout) view, btnLeft, btnRight);
    }
}
