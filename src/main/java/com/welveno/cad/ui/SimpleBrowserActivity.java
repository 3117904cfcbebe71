/*
 * Shows a web page in a NewsWebView hosted by a QMUI web-view container, under a shared title bar
 * with a progress bar and a loading view. setupViews builds the web view in code, attaches the
 * chrome and page clients, and creates progressHandler around the progress bar. setupData then
 * reads the "url" and "title" extras, sets the title and loads the url. setupData and
 * sendProgressMessage use fields that only setupViews assigns, so calling either one first throws
 * an uninitialized-property exception. Progress updates reach the bar as Message objects sent
 * through progressHandler.
 */
package com.welveno.cad.ui;

import kotlin.jvm.internal.Intrinsics;

import app.common.TitleBarUtils;

import app.file.BrowserPageListener;

import app.web.ProgressHandler;
import app.web.NewsWebView;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welveno.cad.databinding.ActivitySimpleBrowserBinding;
import com.welveno.cad.databinding.LayoutCommonTitleBarBinding;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

import app.ui2.ProgressWebChromeClient;

public final class SimpleBrowserActivity extends BaseActivity<ActivitySimpleBrowserBinding> {
    public static final int initialValue = 0;

    /**
     * Created in setupViews rather than taken from the layout, then added to the web view
     * container; it is null until then.
     */
    public NewsWebView webView;
    /**
     * Holds the last title; setupData writes the raw extra here even when it is null or empty.
     */
    public String title;
    /**
     * Wraps the progress bar; it is created in setupViews and is the target of every message built
     * by sendProgressMessage.
     */
    public ProgressHandler progressHandler;

    /** Opens this screen on url under title (the "url" and "title" extras). */
    public static void launch(android.content.Context context, String url, String title) {
        app.util.LinkOpener.openBrowser(context, url, title);
    }

    // Posts a progress update message to the activity's progress handler.
    public static final void sendProgressMessage(SimpleBrowserActivity activity, int what, int arg1, int arg2) {
        // Throws an uninitialized-property exception when setupViews has not yet run.
        ProgressHandler progressHandler = activity.progressHandler;
        if (progressHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressHandler");
            throw null;
        }
        // Obtaining the message with the handler sets that handler as its target and reuses a
        // pooled Message instead of allocating a new one.
        Message message = Message.obtain(progressHandler);
        message.what = what;
        message.arg1 = arg1;
        message.arg2 = arg2;
        Handler handler = activity.progressHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressHandler");
            throw null;
        }
        handler.sendMessage(message);
    }

    @Override // com.welveno.cad.ui.BaseActivity
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflated without a parent; the root is later cast to QMUIConstraintLayout, so the
        // layout's root must be of that type.
        View layout = layoutInflater.inflate(R.layout.activity_simple_browser, null, false);

        // id always holds the view currently being looked up, so on failure the exception names
        // the first missing view; e.g. if progress_bar is absent, the message ends with that
        // resource name.
        int id = R.id.loadingView;
        QMUILoadingView loadingView = (QMUILoadingView) ViewBindings.findChildViewById(layout, R.id.loadingView);
        if (loadingView != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(layout, R.id.progress_bar);
            if (progressBar != null) {
                id = R.id.title_bar;
                View titleBar = ViewBindings.findChildViewById(layout, id);
                if (titleBar != null) {
                    // The title bar is an included layout, bound to its own generated binding.
                    LayoutCommonTitleBarBinding titleBarBinding = LayoutCommonTitleBarBinding.bind(titleBar);
                    id = R.id.web_view_container;
                    QMUIWebViewContainer webViewContainer = (QMUIWebViewContainer) ViewBindings.findChildViewById(layout, id);
                    if (webViewContainer != null) {
                        return new ActivitySimpleBrowserBinding((QMUIConstraintLayout) layout, loadingView, progressBar, titleBarBinding, webViewContainer);
                    }
                }
            }
        }
        String resourceName = layout.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.welveno.cad.ui.BaseActivity
    public final void setupData() {

        // A missing url becomes the empty string, which makes the length check below skip loading.
        String stringExtra = getIntent().getStringExtra("url");
        if (stringExtra == null) {
            stringExtra = "";
        }
        String stringExtra2 = getIntent().getStringExtra("title");
        // setTitleText ignores a null or empty title and leaves the title bar text unchanged.
        setTitleText(stringExtra2);


        // Assigned unconditionally, so a missing extra sets title to null even though the title
        // bar keeps its earlier text.
        title = stringExtra2;

        if (stringExtra.length() > 0) {
            NewsWebView newsWebView = webView;
            if (newsWebView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            newsWebView.loadUrl(stringExtra);
        }
    }

    @Override // com.welveno.cad.ui.BaseActivity
    public final void setupViews() {
        LayoutCommonTitleBarBinding titleBar = getBinding().titleBar;
        Intrinsics.checkNotNullExpressionValue(titleBar, "titleBar");
        // The title bar starts with empty text; setupData fills it from the intent extra.
        TitleBarUtils.bindTitleBar(this, titleBar, "");

        ProgressBar progressBar = getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");

        ProgressHandler progressHandler = new ProgressHandler(progressBar);

        this.progressHandler = progressHandler;

        NewsWebView newsWebView = new NewsWebView(this);
        this.webView = newsWebView;
        newsWebView.setWebChromeClient(new ProgressWebChromeClient(this, 2));

        NewsWebView newsWebView2 = webView;
        if (newsWebView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        newsWebView2.setWebViewClient(new BrowserPageListener(this, 0));

        NewsWebView newsWebView3 = webView;
        if (newsWebView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // 130 is View.FOCUS_DOWN, the direction hint passed to requestFocus.
        newsWebView3.requestFocus(130);

        QMUIWebViewContainer qMUIWebViewContainer = getBinding().webViewContainer;
        NewsWebView newsWebView4 = webView;
        if (newsWebView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        qMUIWebViewContainer.addWebView(newsWebView4, false);

        View loadingView = getBinding().loadingView;
        Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");
        // The loading view shows as soon as the screen is built.
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Updates both the title field and the title bar text, but only for non-null, non-empty text;
     * e.g. passing "" leaves both as they were.
     */
    public final void setTitleText(String text) {
        if (text != null && text.length() != 0) {
            title = text;
            getBinding().titleBar.titleText.setText(text);
        }
    }
}
