/*
 * Shows the contact screen on a layout with its own header instead of the shared title bar.
 * inflateBinding verifies six views and keeps four. setupViews sets the header text, pads the root
 * below the status bar and wires the back icon and save button. Both clicks go to
 * ContactUsClickHandler, told apart only by the int passed with it.
 */
package com.welveno.cad.ui.mine;

import kotlin.jvm.internal.Intrinsics;

import util.ScreenUtils;

import app.common.TitleBarUtils;

import app.ui.mine.ContactUsClickHandler;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.welveno.cad.databinding.ActivityContactUsBinding;
import com.welveno.cad.ui.BaseActivity;
import com.ddx.cadpicbutler.R;

public final class ContactUsActivity extends BaseActivity<ActivityContactUsBinding> {
    /**
     * Second argument to ContactUsClickHandler for the back icon; the save button passes 1
     * instead.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_contact_us, null, false);
        // Checked in order: btn_save, iv_back, iv_code, title_bar, tv_right, tv_title. iv_code,
        // title_bar and tv_right must exist but are not stored, and missingId names the first view
        // that is absent.
        int missingId = R.id.btn_save;
        ShapeTextView btnSave = ViewBindings.findChildViewById(view, R.id.btn_save);
        if (btnSave != null) {
            missingId = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(view, R.id.iv_back);
            if (ivBack != null) {
                missingId = R.id.iv_code;
                if (ViewBindings.findChildViewById(view, R.id.iv_code) != null) {
                    missingId = R.id.title_bar;
                    if (ViewBindings.findChildViewById(view, R.id.title_bar) != null) {
                        missingId = R.id.tv_right;
                        if (ViewBindings.findChildViewById(view, R.id.tv_right) != null) {
                            missingId = R.id.tv_title;
                            TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (tvTitle != null) {
                                return new ActivityContactUsBinding((ConstraintLayout) view, btnSave, ivBack, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupData() {

    }

    @Override
    public final void setupViews() {
        getBinding().tvTitle.setText("联系我们");
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        // Only the top padding changes, to the status bar height, so content starts below the
        // status bar while the other sides keep their layout values.
        root.setPadding(root.getPaddingLeft(), statusBarHeight, root.getPaddingRight(), root.getPaddingBottom());
        ImageView ivBack = getBinding().ivBack;
        // These checks throw a NullPointerException naming the view if the binding field is null.
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        TitleBarUtils.setDebouncedClick(ivBack, new ContactUsClickHandler(this, DEFAULT_VALUE));
        ShapeTextView btnSave = getBinding().btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        TitleBarUtils.setDebouncedClick(btnSave, new ContactUsClickHandler(this, 1));
    }
}
