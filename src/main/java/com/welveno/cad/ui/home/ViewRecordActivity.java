/*
 * Browsing-history screen: a title bar labelled "浏览记录" (browsing history) with centered text,
 * above a frame container that hosts ViewRecordFragment, which supplies the content. setupViews
 * binds the title bar and places the fragment; setupData only sets the status bar.
 */
package com.welveno.cad.ui.home;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.KoinInjectLazy;

import app.common.TitleBarUtils;

import common.AppContext;

import statusbar.StatusBarHelper;

import kotlin.LazyThreadSafetyMode;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welveno.cad.databinding.ActivityViewRecordBinding;
import com.welveno.cad.databinding.LayoutCommonTitleBarBinding;
import com.welveno.cad.ui.BaseFileActivity;
import com.ddx.cadpicbutler.R;
import kotlin.LazyKt;
import android.view.Gravity;

public final class ViewRecordActivity extends BaseFileActivity<ActivityViewRecordBinding> {

    public ViewRecordActivity() {

        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinInjectLazy(this, 27));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_view_record, null, false);

        // Despite its name, this holds the id being looked up, so the exception names the first
        // missing view; e.g. R.id.title_bar if that include is absent.
        int imagePacketProgressMax = R.id.fl_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_container);
        if (frameLayout != null) {
            imagePacketProgressMax = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(inflate, R.id.title_bar);
            if (titleBar != null) {
                LayoutCommonTitleBarBinding layoutCommonTitleBarBinding = LayoutCommonTitleBarBinding.bind(titleBar);

                return new ActivityViewRecordBinding((ConstraintLayout) inflate, layoutCommonTitleBarBinding);
            }
        }
        String resourceName = inflate.getResources().getResourceName(imagePacketProgressMax);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupData() {
        StatusBarHelper.setStatusBar(this, null, 14);
    }

    @Override
    public final void setupViews() {
        LayoutCommonTitleBarBinding titleBar = getBinding().titleBar;
        Intrinsics.checkNotNullExpressionValue(titleBar, "titleBar");
        TitleBarUtils.bindTitleBar(this, titleBar, "浏览记录");

        // Centers the title after bindTitleBar has set its text.
        getBinding().titleBar.titleText.setGravity(Gravity.CENTER);

        // replace removes any fragment already in fl_container before adding the new one, and
        // commit schedules the transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new ViewRecordFragment()).commit();
    }
}
