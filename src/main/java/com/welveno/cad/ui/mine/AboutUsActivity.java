/*
 * Builds the about screen. inflateBinding checks that the layout holds every view the binding
 * needs. setupViews then fills the title bar, writes the version line and hands the extra-info
 * area to an ExtraInfoPresenter. Two services are resolved lazily through ServiceLookup, and two
 * Koin properties are read when the activity is constructed, so setupViews only reads state that
 * already exists.
 */
package com.welveno.cad.ui.mine;

import app.ad.AdConfig;

import kotlin.jvm.internal.Intrinsics;

import app.common.TitleBarUtils;

import app.galrator.ServiceLookup;

import app.ui.mine.AboutUsLinkClickHandler;

import common.AppContext;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.welveno.android.extrainfo.ExtraInfoLayout;
import com.welveno.android.extrainfo.ExtraInfoPresenter;
import com.welveno.cad.databinding.ActivityAboutUsBinding;
import com.welveno.cad.databinding.LayoutCommonTitleBarBinding;
import com.welveno.cad.ui.BaseActivity;
import com.ddx.cadpicbutler.R;

import app.config.ConfigStore;
import kotlin.LazyKt;
import android.view.Gravity;


public final class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    /**
     * Built in SYNCHRONIZED mode, so the lookup runs at most once however many threads call
     * getValue; here the first call is in setupViews.
     */
    public final Lazy adManagerLazy;
    public final Lazy versionLazy;
    public final String projectId;
    public final String appClient;

    public AboutUsActivity() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        adManagerLazy = LazyKt.lazy(mode, new ServiceLookup(this, 9));
        versionLazy = LazyKt.lazy(mode, new ServiceLookup(this, 10));
        // Both Koin properties are read once, at construction, and kept as fields; setupViews
        // passes them unchanged to the presenter.
        appClient = (String) ComponentCallbackExtKt.getKoin(this).getProperty("appClient");
        projectId = (String) ComponentCallbackExtKt.getKoin(this).getProperty("projectId");
        // The returned lazy is not kept
        LazyKt.lazy(mode, new ServiceLookup(this, 11));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_about_us, null, false);
        // missingId always holds the ID being checked, so the exception below names the first
        // required view that was not found. iv_logo must exist but is not kept in the binding.
        int missingId = R.id.extra_info_layout;
        ExtraInfoLayout extraInfoLayout = ViewBindings.findChildViewById(view, R.id.extra_info_layout);
        if (extraInfoLayout != null) {
            missingId = R.id.iv_logo;
            if (ViewBindings.findChildViewById(view, R.id.iv_logo) != null) {
                missingId = R.id.title_bar;
                View titleBarView = ViewBindings.findChildViewById(view, R.id.title_bar);
                if (titleBarView != null) {
                    LayoutCommonTitleBarBinding titleBar = LayoutCommonTitleBarBinding.bind(titleBarView);
                    TextView tvVersion = ViewBindings.findChildViewById(view, R.id.tv_version);
                    if (tvVersion != null) {
                        return new ActivityAboutUsBinding((ConstraintLayout) view, extraInfoLayout, titleBar, tvVersion);
                    }
                    missingId = R.id.tv_version;
                }
            }
        }
        // Reached only when a lookup failed. For example, a layout with every view but tv_version
        // ends with missingId set to tv_version, and the message carries that resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupData() {
    
    }

    @Override
    public final void setupViews() {
        TitleBarUtils.bindTitleBar(this, getBinding().titleBar, "关于我们");
        // Centers the text of the title bar that bindTitleBar has just set up.
        getBinding().titleBar.titleText.setGravity(Gravity.CENTER);
        ActivityAboutUsBinding binding = getBinding();
        // Resolves the ad manager; the value itself is not used here
        ((AdConfig) adManagerLazy.getValue()).getClass();
        // The provider's version name follows the prefix: "3.1.6" gives "版本号：V3.1.6".
        String versionText = "版本号：V".concat(((ConfigStore) versionLazy.getValue()).getVersionName());
        binding.tvVersion.setText(versionText);
        ExtraInfoLayout extraInfoLayout = getBinding().extraInfoLayout;
        // Throws a NullPointerException naming extraInfoLayout if the binding field is null,
        // before the presenter is built.
        Intrinsics.checkNotNullExpressionValue(extraInfoLayout, "extraInfoLayout");
        ExtraInfoPresenter extraInfoPresenter = new ExtraInfoPresenter(extraInfoLayout);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        AboutUsLinkClickHandler linkClickHandler = new AboutUsLinkClickHandler(this);
        // The lifecycle scope is canceled when the activity is destroyed, so loading started here
        // stops with it; the link handler receives this activity.
        extraInfoPresenter.load(lifecycleScope, projectId, appClient, linkClickHandler);
    }
}
