/*
 * Binds the activity_simple_browser layout, whose root is a QMUIConstraintLayout, exposing a
 * loading spinner, a progress bar, an included title bar and a web view container. Inflating goes
 * through bind, which looks up four children in order, wraps the title bar in its own binding, and
 * throws with the resource name of the first missing child.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

/**
 * View binding for {@code res/layout/activity_simple_browser.xml}, written by hand in the style of a generated one.
 */
public final class ActivitySimpleBrowserBinding implements ViewBinding {
    /**
     * Typed as QMUIConstraintLayout, so getRoot returns that type and callers need no cast.
     */
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final QMUILoadingView loadingView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LayoutCommonTitleBarBinding titleBar;

    @NonNull
    public final QMUIWebViewContainer webViewContainer;

    public ActivitySimpleBrowserBinding(@NonNull QMUIConstraintLayout rootView, @NonNull QMUILoadingView loadingView, @NonNull ProgressBar progressBar, @NonNull LayoutCommonTitleBarBinding titleBar, @NonNull QMUIWebViewContainer webViewContainer) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.webViewContainer = webViewContainer;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySimpleBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySimpleBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; attaching happens by hand when requested, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_simple_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySimpleBrowserBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out with id still set to that view, and the code after the block
        // turns it into the exception message.
        missingId: {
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

            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // The title bar binding is built before web_view_container is checked, so if that
            // later lookup fails, the binding just made is discarded along with the exception.
            LayoutCommonTitleBarBinding titleBar = LayoutCommonTitleBarBinding.bind(titleBarView);

            id = R.id.web_view_container;
            QMUIWebViewContainer webViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (webViewContainer == null) {
                break missingId;
            }

            // The root cast matches the field type; a root of another class throws
            // ClassCastException here.
            return new ActivitySimpleBrowserBinding((QMUIConstraintLayout) rootView, loadingView, progressBar, titleBar, webViewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
