/*
 * Binds the activity_news_detail layout, exposing back and share icons, a loading spinner, a
 * progress bar, a status-bar spacer and a web view container as typed fields. Construction goes
 * through inflate and then bind, which resolves all six children in a fixed order before building
 * the instance. If any one is missing, bind stops at that point and throws a NullPointerException
 * carrying that view's resource name, so a partly bound object is never returned.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

/**
 * View binding for {@code res/layout/activity_news_detail.xml}, written by hand in the style of a generated one.
 */
public final class ActivityNewsDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final QMUILoadingView loadingView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final QMUIWebViewContainer webViewContainer;

    /**
     * Fields are assigned as passed; only bind ensures each one refers to a view that was actually
     * found.
     */
    public ActivityNewsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull QMUILoadingView loadingView, @NonNull ProgressBar progressBar, @NonNull View statusBarView, @NonNull QMUIWebViewContainer webViewContainer) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.statusBarView = statusBarView;
        this.webViewContainer = webViewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the detached case: with no parent, the root is created without
        // parent-derived layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by hand afterward, so bind receives
        // the same new root whether or not it was attached.
        View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block is the single exit for every failed lookup; control never falls off
        // its end because its last statement returns.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            // This id is written in camel case, unlike the others, so the layout must declare it
            // exactly as loadingView for the lookup to succeed.
            id = R.id.loadingView;
            QMUILoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.web_view_container;
            QMUIWebViewContainer webViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (webViewContainer == null) {
                break missingId;
            }

            // The root is cast without an instanceof check, so a different root type raises
            // ClassCastException here.
            return new ActivityNewsDetailBinding((ConstraintLayout) rootView, ivBack, ivShare, loadingView, progressBar, statusBarView, webViewContainer);
        }
        // Example: with progress_bar absent, the first three lookups succeed, id is left at
        // R.id.progress_bar, and the message ends in that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
