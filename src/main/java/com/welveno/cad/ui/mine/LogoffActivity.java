/*
 * Shows the account log-off screen. inflateBinding confirms that the confirm button, shared title
 * bar and content text exist, and setupViews titles the bar and binds the confirm button to
 * LogoffClickHandler.
 */
package com.welveno.cad.ui.mine;

import app.common.TitleBarUtils;

import app.ui.mine.LogoffClickHandler;

import app.util.ClickBinder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.welveno.cad.databinding.ActivityLogoffBinding;
import com.welveno.cad.databinding.LayoutCommonTitleBarBinding;
import com.welveno.cad.ui.BaseActivity;
import com.ddx.cadpicbutler.R;

public final class LogoffActivity extends BaseActivity<ActivityLogoffBinding> {
    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_logoff, null, false);
        // missingId tracks the view being checked, so the exception names the first missing one.
        // tv_content is required but not kept in the binding; its absence sets missingId to
        // tv_content just before the throw.
        int missingId = R.id.btn_confirm;
        ShapeTextView btnConfirm = ViewBindings.findChildViewById(view, R.id.btn_confirm);
        if (btnConfirm != null) {
            missingId = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(view, R.id.title_bar);
            if (titleBarView != null) {
                LayoutCommonTitleBarBinding titleBar = LayoutCommonTitleBarBinding.bind(titleBarView);
                if (ViewBindings.findChildViewById(view, R.id.tv_content) != null) {
                    return new ActivityLogoffBinding((ConstraintLayout) view, btnConfirm, titleBar);
                }
                missingId = R.id.tv_content;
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
        TitleBarUtils.bindTitleBar(this, getBinding().titleBar, "注销账号");
        // The handler receives this activity and the int 1, registered through ClickBinder.
        ClickBinder.bindClick(getBinding().btnConfirm, new LogoffClickHandler(this, 1));
    }
}
