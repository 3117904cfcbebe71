package app.file;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import com.welveno.cad.databinding.ActivityNewsDetailBinding;
import com.welveno.cad.databinding.ActivitySimpleBrowserBinding;
import com.welveno.cad.ui.BaseActivity;
import com.welveno.cad.ui.SimpleBrowserActivity;
import com.welveno.cad.ui.news.NewsDetailActivity;

import web.BaseWebViewClient;

/**
 * WebView client shared by two screens; browserKind decides which activity type the stored
 * activity is cast to on every page event.
 */
public final class BrowserPageListener extends BaseWebViewClient {
    public final BaseActivity activity;
    // 0: SimpleBrowserActivity, anything else: NewsDetailActivity
    public final int browserKind;

    /**
     * With browserKind 0 the activity must be a SimpleBrowserActivity, with any other value a
     * NewsDetailActivity, or the casts in the callbacks throw ClassCastException.
     */
    public BrowserPageListener(BaseActivity baseActivity, int newBrowserKind) {
        super();
        this.browserKind = newBrowserKind;
        this.activity = baseActivity;
        interceptUrlLoading = false;
        handleErrors = true;
    }

    /**
     * The base handling runs first, then the loading view is hidden and a progress message with
     * value 100 and no delay is sent.
     */
    @Override
    public final void onPageFinished(WebView webView, String str) {
        int i = browserKind;
        BaseActivity taskCoreState = activity;
        // Arrow cases never fall through, so the default branch runs only for non-zero kinds.
        switch (i) {
            case 0 -> {
                super.onPageFinished(webView, str);
                SimpleBrowserActivity simpleBrowserActivity = (SimpleBrowserActivity) taskCoreState;
                int previous_token_frequency_penalty = SimpleBrowserActivity.initialValue;
                View loadingView = ((ActivitySimpleBrowserBinding) simpleBrowserActivity.getBinding()).loadingView;
                loadingView.setVisibility(View.GONE);
                SimpleBrowserActivity.sendProgressMessage(simpleBrowserActivity, 2, 100, 0);
                String workflow_enabled_metric = simpleBrowserActivity.title;
                // The page title is used only when the activity has no title of its own; a null
                // WebView sets a null title.
                if (workflow_enabled_metric == null || workflow_enabled_metric.length() == 0) {
                    simpleBrowserActivity.setTitleText(webView != null ? webView.getTitle() : null);
                }
            }
            default -> {
                super.onPageFinished(webView, str);
                NewsDetailActivity newsDetailActivity = (NewsDetailActivity) taskCoreState;
                int previous_token_uncertain_per_20th = NewsDetailActivity.DEFAULT_ARG;
                View loadingView = ((ActivityNewsDetailBinding) newsDetailActivity.getBinding()).loadingView;
                loadingView.setVisibility(View.GONE);
                NewsDetailActivity.sendProgressMessage(newsDetailActivity, 2, 100, 0);
            }
        }
    }

    /**
     * The progress message is sent only while the bar still reads 0, so a second page start during
     * a load does not send it again.
     */
    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        int i = browserKind;
        BaseActivity baseActivity = activity;
        switch (i) {
            case 0 -> {
                super.onPageStarted(webView, str, bitmap);
                SimpleBrowserActivity simpleBrowserActivity = (SimpleBrowserActivity) baseActivity;
                String workflow_enabled_metric = simpleBrowserActivity.title;
                // Same title fallback as on page finish, so a title shows before loading ends.
                if (workflow_enabled_metric == null || workflow_enabled_metric.length() == 0) {
                    simpleBrowserActivity.setTitleText(webView != null ? webView.getTitle() : null);
                }
                if (((ActivitySimpleBrowserBinding) simpleBrowserActivity.getBinding()).progressBar.getProgress() == 0) {
                    SimpleBrowserActivity.sendProgressMessage(simpleBrowserActivity, 1, 30, 500);
                }
            }
            default -> {
                super.onPageStarted(webView, str, bitmap);
                NewsDetailActivity newsDetailActivity = (NewsDetailActivity) baseActivity;
                int previous_token_uncertain_per_20th = NewsDetailActivity.DEFAULT_ARG;
                if (((ActivityNewsDetailBinding) newsDetailActivity.getBinding()).progressBar.getProgress() == 0) {
                    NewsDetailActivity.sendProgressMessage(newsDetailActivity, 1, 30, 500);
                }
            }
        }
    }
}
