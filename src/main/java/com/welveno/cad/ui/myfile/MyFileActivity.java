/*
 * Shows one file list under a shared title bar. setupViews reads the integer extra "FileType",
 * which is 0 when absent. It picks the title text and its alignment from that value, then attaches
 * a MyFileInnerFragment carrying the same type to fragment_container in a transaction that is
 * committed at once. inflateBinding builds the binding by hand and throws a NullPointerException
 * naming the first required child view it cannot find.
 */
package com.welveno.cad.ui.myfile;

import kotlin.jvm.internal.Intrinsics;

import app.common.TitleBarUtils;

import statusbar.StatusBarHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welveno.cad.databinding.ActivityMyFileBinding;
import com.welveno.cad.databinding.LayoutCommonTitleBarBinding;
import com.welveno.cad.ui.BaseActivity;
import com.ddx.cadpicbutler.R;
import android.view.Gravity;

public final class MyFileActivity extends BaseActivity<ActivityMyFileBinding> {
    public static final int UNSET_TYPE = 0;

    @Override
    public void setupData() {
        StatusBarHelper.setup(this, null, 14);
    }

    @Override
    public void setupViews() {
        // Any value other than 2 or 3 takes the default branch, including the default 0 and the
        // search type 4 used by the inner fragment.
        int fileType = getIntent().getIntExtra("FileType", 0);
        switch (fileType) {
            // The default branch uses the same title text as case 2, but it centres the text
            // instead of aligning it to the start.
            default:
                LayoutCommonTitleBarBinding titleBar = getBinding().titleBar;
                Intrinsics.checkNotNullExpressionValue(titleBar, "titleBar");
                TitleBarUtils.bindTitleBar(this, titleBar, "\u6211\u7684\u6587\u4EF6");
                // Gravity.CENTER
                getBinding().titleBar.titleText.setGravity(Gravity.CENTER);
                break;

            case 2:
                // 我的文件
                LayoutCommonTitleBarBinding titleBar2 = getBinding().titleBar;
                Intrinsics.checkNotNullExpressionValue(titleBar2, "titleBar");
                TitleBarUtils.bindTitleBar(this, titleBar2, "\u6211\u7684\u6587\u4EF6");
                // Gravity.START | Gravity.CENTER_VERTICAL
                getBinding().titleBar.titleText.setGravity(8388627);
                break;

            case 3:
                // 我的收藏
                LayoutCommonTitleBarBinding titleBar3 = getBinding().titleBar;
                Intrinsics.checkNotNullExpressionValue(titleBar3, "titleBar");
                TitleBarUtils.bindTitleBar(this, titleBar3, "\u6211\u7684\u6536\u85CF");
                getBinding().titleBar.titleText.setGravity(8388627);
                break;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "supportFragmentManager.beginTransaction()");

        MyFileInnerFragment innerFragment = new MyFileInnerFragment();
        // The type is written to the public field before the fragment is added, so the fragment's
        // initData and onFirstResume can branch on it.
        innerFragment.fileType = fileType;

        fragmentTransaction.add(R.id.fragment_container, innerFragment);
        // commitNowAllowingStateLoss runs the add synchronously, so the fragment is attached by
        // the time setupViews returns, and it does not throw if the activity state has already
        // been saved.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_my_file, null, false);
        int id = R.id.fragment_container;
        // fragment_container is only checked for presence; the binding itself keeps just the root
        // and the title bar.
        if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_container) != null) {
            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(view, R.id.title_bar);
            if (titleBarView != null) {
                LayoutCommonTitleBarBinding titleBarBinding = LayoutCommonTitleBarBinding.bind(titleBarView);
                return new ActivityMyFileBinding((ConstraintLayout) view, titleBarBinding);
            }
        }
        // id holds the view being looked up when the check failed, so the message names that view,
        // e.g. title_bar when the container exists but the title bar does not.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
