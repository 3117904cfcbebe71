/*
 * Shows a non-cancelable about dialog of fixed width that displays the app version and loads extra
 * info into an embedded layout. inflateBinding builds the view tree and fails fast if any required
 * child is absent. initView then wires the close icon, resolves two lazily injected Koin
 * components to build the version text, and starts the extra-info presenter on the fragment's
 * lifecycle coroutine scope. The project id and client strings come from Koin properties read once
 * at construction.
 */
package com.welveno.cad.dialog;

import ads.AdConfigStore;

import app.dialog.ExtraInfoLinkOpener;
import app.dialog.KoinInjectLazy;
import app.ui.UiLambda;

import kotlin.jvm.internal.Intrinsics;

import common.AppContext;
import app.util.ClickBinder;
import com.blankj.utilcode.util.SizeUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.config.ConfigStore;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welveno.android.extrainfo.ExtraInfoLayout;
import com.welveno.android.extrainfo.ExtraInfoPresenter;
import com.welveno.cad.databinding.DialogAboutBinding;
import com.welveno.cad.ui.BaseDialogFragment;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import kotlin.LazyKt;

public final class AboutDialog extends BaseDialogFragment<DialogAboutBinding> {
    /**
     * Built from a KoinInjectLazy with index 0 and read as an AdConfigStore; SYNCHRONIZED mode
     * means concurrent first reads still produce a single value.
     */
    public final Lazy checkerLazy;
    /**
     * Same mechanism with index 1, read as a ConfigStore to supply the version name.
     */
    public final Lazy versionInfoLazy;
    /**
     * Taken once from the Koin property appClient and later handed to the extra-info presenter
     * together with projectId.
     */
    public final String appClient;
    public final String projectId;

    public AboutDialog() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.checkerLazy = LazyKt.lazy(mode, new KoinInjectLazy(this, 0));
        this.versionInfoLazy = LazyKt.lazy(mode, new KoinInjectLazy(this, 1));
        // Both properties are read during construction into final fields, so this instance keeps
        // the values present at that moment.
        this.appClient = (String) ComponentCallbackExtKt.getKoin(this).getProperty("appClient");
        this.projectId = (String) ComponentCallbackExtKt.getKoin(this).getProperty("projectId");
    }

    @Override
    public final void initView() {
        // Back press and outside touches do not dismiss the dialog; the close icon is the only
        // control bound here.
        setCancelable(false);
        ImageView ivClose = ((DialogAboutBinding) this.binding).ivClose;
        Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
        ClickBinder.bindClick(ivClose, new UiLambda(this, 6));
        DialogAboutBinding binding = (DialogAboutBinding) this.binding;
        // resolves the injected instance before the version text is built
        ((AdConfigStore) this.checkerLazy.getValue()).getClass();
        String versionName = ((ConfigStore) this.versionInfoLazy.getValue()).getVersionName();
        // The version name is joined directly after the fixed label, so a version name of 2.1.0
        // shows as the label followed by 2.1.0.
        binding.tvVersion.setText("版本号：V".concat(versionName));
        ExtraInfoLayout extraInfoLayout = ((DialogAboutBinding) this.binding).extraInfoLayout;
        Intrinsics.checkNotNullExpressionValue(extraInfoLayout, "extraInfoLayout");
        ExtraInfoPresenter presenter = new ExtraInfoPresenter(extraInfoLayout);
        // The presenter's loading runs in the fragment's lifecycle scope, which is cancelled when
        // that lifecycle is destroyed.
        LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(this);
        ExtraInfoLinkOpener opener = new ExtraInfoLinkOpener(this);
        presenter.load(coroutineScope, projectId, appClient, opener);
    }

    @Override
    public final int calculateWidth(int screenWidth) {
        // The screen width is ignored; the result is always 290 dp in pixels, for example 290 × 3
        // + 0.5 truncated to 870 at density 3.
        return SizeUtils.dp2px(290);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached; the root is later cast to ConstraintLayout for
        // the binding, so the layout's top view must be one.
        View view = inflater.inflate(R.layout.dialog_about, null, false);
        // Each required child is looked up in turn, and the first one absent stops inflation with
        // a NullPointerException naming its resource; a layout without iv_close fails at the
        // second check.
        ExtraInfoLayout extraInfoLayout = ViewBindings.findChildViewById(view, R.id.extra_info_layout);
        if (extraInfoLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.extra_info_layout));
        }
        ImageView ivClose = ViewBindings.findChildViewById(view, R.id.iv_close);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_close));
        }
        // The logo and content views are only checked for presence; the binding keeps the root,
        // extra-info layout, close icon and version text.
        QMUIRadiusImageView ivLogo = ViewBindings.findChildViewById(view, R.id.iv_logo);
        if (ivLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_logo));
        }
        QMUIRoundLinearLayout llContent = ViewBindings.findChildViewById(view, R.id.ll_content);
        if (llContent == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_content));
        }
        TextView tvVersion = ViewBindings.findChildViewById(view, R.id.tv_version);
        if (tvVersion == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_version));
        }
        return new DialogAboutBinding((ConstraintLayout) view, extraInfoLayout, ivClose, tvVersion);
    }
}
