/*
 * Shows a step-by-step guide for importing from QQ or from WeChat, chosen by the boolean "is_qq"
 * intent extra. setupViews picks the title, button text, step text and guide image for that case
 * and stores the flag in isQq. It then binds the jump and back buttons to
 * ImportTutorialClickListener with indices 0 and 1. setupData only adjusts the status bar.
 */
package com.welveno.cad.ui.home;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.KoinInjectLazy;

import app.home.ImportTutorialClickListener;

import common.AppContext;
import app.util.ClickBinder;

import statusbar.StatusBarHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.welveno.cad.databinding.ActivityImportTutorialBinding;
import com.welveno.cad.ui.BaseActivity;
import com.ddx.cadpicbutler.R;
import kotlin.LazyKt;

public final class ImportTutorialActivity extends BaseActivity<ActivityImportTutorialBinding> {
    /**
     * Injected lazily through KoinInjectLazy on first access, in SYNCHRONIZED mode.
     */
    public final Lazy helper;
    /**
     * Set from the "is_qq" extra in setupViews; false means the WeChat variant.
     */
    public boolean isQq;

    public ImportTutorialActivity() {

        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.helper = LazyKt.lazy(mode, new KoinInjectLazy(this, 25));
        LazyKt.lazy(mode, new KoinInjectLazy(this, 26));
    }

    @Override // com.welveno.cad.ui.BaseActivity
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_import_tutorial, null, false);
        // id tracks the view being looked up, so the exception names the first missing one; e.g.
        // R.id.tv_jump if that view is absent.
        int id = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
        if (imageView != null) {
            id = R.id.iv_yindao;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_yindao);
            if (imageView2 != null) {
                id = R.id.tv_content;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_content);
                if (textView != null) {
                    id = R.id.tv_content_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_content_title);
                    if (textView2 != null) {
                        id = R.id.tv_jump;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_jump);
                        if (textView3 != null) {
                            id = R.id.tv_title;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                            if (textView4 != null) {
                                return new ActivityImportTutorialBinding((LinearLayout) inflate, imageView, imageView2, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.welveno.cad.ui.BaseActivity
    public final void setupData() {
        StatusBarHelper.setStatusBar(this, null, 14);
    }

    @Override // com.welveno.cad.ui.BaseActivity
    public final void setupViews() {
        // Defaults to false, so an intent without the extra shows the WeChat tutorial.
        boolean booleanExtra = getIntent().getBooleanExtra("is_qq", false);

        this.isQq = booleanExtra;

        // Every text and the guide image switch on the same flag, so all views show one variant:
        // QQ texts and ic_guide_qq when it is true, WeChat texts and ic_guide_vx otherwise.
        getBinding().tvTitle.setText(booleanExtra ? "QQ导入" : "微信导入");
        getBinding().tvJump.setText(booleanExtra ? "跳转QQ" : "跳转微信");
        getBinding().tvContentTitle.setText(booleanExtra ? "从QQ导入" : "从微信导入");
        getBinding().tvContent.setText(booleanExtra ? "步骤一：点击下发按钮进入QQ；" : "步骤一：点击下发按钮进入微信；");
        getBinding().ivYindao.setImageResource(booleanExtra ? R.drawable.ic_guide_qq : R.drawable.ic_guide_vx);

        TextView tvJump = getBinding().tvJump;
        Intrinsics.checkNotNull(tvJump);
        // Index 0 goes to the jump button's listener and index 1 to the back button's.
        ClickBinder.bindClick(tvJump, new ImportTutorialClickListener(this, 0));


        ImageView ivBack = getBinding().ivBack;
        Intrinsics.checkNotNull(ivBack);
        ClickBinder.bindClick(ivBack, new ImportTutorialClickListener(this, 1));
    }
}
