/*
 * WebView client that drives the loading UI of the activity it was built for, with browserKind
 * choosing how that activity is cast and handled. Page start sends a progress message with 1, 30
 * and 500 when the bar still reads 0. Page finish hides the loading view and sends 2, 100 and 0.
 * Only the simple browser branch also falls back to the page's own title when the activity has
 * none set.
 */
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

public final class BrowserPageListener extends BaseWebViewClient {
    public final BaseActivity activity;
    // 0: SimpleBrowserActivity, anything else: NewsDetailActivity
    public final int browserKind;

    /**
     * The activity must match browserKind, since each callback casts it to the matching class and
     * a mismatch throws ClassCastException.
     */
    public BrowserPageListener(BaseActivity baseActivity, int newBrowserKind) {
        super();
        this.browserKind = newBrowserKind;
        this.activity = baseActivity;
        // These are set after super() so they replace any values the base constructor gave the
        // inherited flags.
        interceptUrlLoading = false;
        handleErrors = true;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        // Both branches call the base handler first, then hide the loading view and send the
        // finishing progress message.
        int kind = browserKind;
        BaseActivity baseActivity = activity;
        switch (kind) {
            case 0 -> {
                super.onPageFinished(webView, url);
                SimpleBrowserActivity simpleBrowserActivity = (SimpleBrowserActivity) baseActivity;
                View loadingView = ((ActivitySimpleBrowserBinding) simpleBrowserActivity.getBinding()).loadingView;
                loadingView.setVisibility(View.GONE);
                SimpleBrowserActivity.sendProgressMessage(simpleBrowserActivity, 2, 100, 0);
                String title = simpleBrowserActivity.title;
                // Falls back to the page's own title only when the activity's title is null or
                // empty; with a null webView it passes null.
                if (title == null || title.length() == 0) {
                    simpleBrowserActivity.setTitleText(webView != null ? webView.getTitle() : null);
                }
            }
            default -> {
                super.onPageFinished(webView, url);
                NewsDetailActivity newsDetailActivity = (NewsDetailActivity) baseActivity;
                View loadingView = ((ActivityNewsDetailBinding) newsDetailActivity.getBinding()).loadingView;
                loadingView.setVisibility(View.GONE);
                NewsDetailActivity.sendProgressMessage(newsDetailActivity, 2, 100, 0);
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        int kind = browserKind;
        BaseActivity baseActivity = activity;
        switch (kind) {
            case 0 -> {
                super.onPageStarted(webView, url, bitmap);
                SimpleBrowserActivity simpleBrowserActivity = (SimpleBrowserActivity) baseActivity;
                String title = simpleBrowserActivity.title;
                if (title == null || title.length() == 0) {
                    simpleBrowserActivity.setTitleText(webView != null ? webView.getTitle() : null);
                }
                // Only a bar still at 0 gets the start message, so a page start that fires while
                // progress is above zero sends nothing.
                if (((ActivitySimpleBrowserBinding) simpleBrowserActivity.getBinding()).progressBar.getProgress() == 0) {
                    SimpleBrowserActivity.sendProgressMessage(simpleBrowserActivity, 1, 30, 500);
                }
            }
            default -> {
                super.onPageStarted(webView, url, bitmap);
                NewsDetailActivity newsDetailActivity = (NewsDetailActivity) baseActivity;
                if (((ActivityNewsDetailBinding) newsDetailActivity.getBinding()).progressBar.getProgress() == 0) {
                    NewsDetailActivity.sendProgressMessage(newsDetailActivity, 1, 30, 500);
                }
            }
        }
    }
}
