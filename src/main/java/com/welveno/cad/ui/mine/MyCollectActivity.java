/*
 * Hosts the collection list. inflateBinding requires a fragment container and the shared title
 * bar, and setupData applies the status-bar style. setupViews titles and centers the bar, then
 * places a MyCollectFragment in the container, which does the loading and display.
 */
package com.welveno.cad.ui.mine;

import app.common.TitleBarUtils;

import statusbar.StatusBarHelper;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welveno.cad.databinding.ActivityMyCollectBinding;
import com.welveno.cad.databinding.LayoutCommonTitleBarBinding;
import com.welveno.cad.ui.BaseFileActivity;
import com.ddx.cadpicbutler.R;
import android.view.Gravity;

public final class MyCollectActivity extends BaseFileActivity<ActivityMyCollectBinding> {
    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_my_collect, null, false);
        // fl_container is only checked for presence; the fragment transaction below finds it by
        // ID.
        int missingId = R.id.fl_container;
        if (ViewBindings.findChildViewById(view, R.id.fl_container) != null) {
            missingId = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(view, R.id.title_bar);
            if (titleBarView != null) {
                LayoutCommonTitleBarBinding titleBar = LayoutCommonTitleBarBinding.bind(titleBarView);
                return new ActivityMyCollectBinding((ConstraintLayout) view, titleBar);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupData() {
        StatusBarHelper.applyStatusBar(this, null, 14);
    }

    @Override
    public final void setupViews() {
        TitleBarUtils.bindTitleBar(this, getBinding().titleBar, "我的收藏");
        getBinding().titleBar.titleText.setGravity(Gravity.CENTER);
        // replace drops any fragment already in fl_container. commit schedules the transaction
        // instead of running it at once, so the fragment attaches after setupViews returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new MyCollectFragment()).commit();
    }
}
