/*
 * Shows a non-cancelable, content-sized loading indicator with a light dim behind it. Showing and
 * dismissing go through the show and dismiss action hooks, which return LoadingDialogUpdater
 * instances with index 0 and index 1; each receives this fragment and so can reach the public
 * message field.
 */
package com.welveno.cad.dialog;

import app.dialog.LoadingDialogUpdater;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welveno.cad.databinding.DialogLoadingBinding;
import com.welveno.cad.ui.BaseDialogFragment;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;

import kotlin.jvm.functions.Function0;

public final class LoadingDialogFragment extends BaseDialogFragment<DialogLoadingBinding> {
    public String message = "";
    public static final int defaultMode = 0;

    @Override
    public final Function0 getShowAction() {
        // A new updater is built on every call, so each caller gets its own object rather than a
        // shared one.
        return new LoadingDialogUpdater(this, 0);
    }

    @Override
    public final Function0 getDismissAction() {
        return new LoadingDialogUpdater(this, 1);
    }

    @Override
    public final void initView() {
        // Back press and outside touches cannot dismiss it, and the spinner animation starts as
        // soon as the views are set up.
        setCancelable(false);
        ((DialogLoadingBinding) this.binding).loadingView.start();
    }

    @Override
    public final int calculateWidth(int screenWidth) {
        // WRAP_CONTENT is -2, so the window sizes to the spinner and tip text instead of taking a
        // fixed pixel width; screenWidth is ignored.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public final float getDimAmount() {
        // 0.2 gives a light dim behind the window, well short of the full 1.0.
        return 0.2F;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_loading, null, false);
        QMUILoadingView loadingView = ViewBindings.findChildViewById(view, R.id.loading_view);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.loading_view));
        }
        TextView tvTip = ViewBindings.findChildViewById(view, R.id.tv_tip);
        if (tvTip == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_tip));
        }
        // The root here is a QMUIConstraintLayout, and both the spinner and the tip text must
        // exist or inflation throws.
        return new DialogLoadingBinding((QMUIConstraintLayout) view, loadingView, tvTip);
    }
}
