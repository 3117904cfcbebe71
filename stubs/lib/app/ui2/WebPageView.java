/*
 * Stand-in for the Alipay SDK's H5 page under its short name app.ui2.WebPageView: a WebView;
 * loadScript runs a "javascript:" URL in it, afterAnimation is the hook run once the page has
 * animated in (nothing to settle here).
 */
package app.ui2;

import android.content.Context;
import android.webkit.WebView;

public class WebPageView extends WebView {
    public WebPageView(Context context) {
        super(context);
    }

    public void loadScript(String script) {
        loadUrl(script);
    }

    public void afterAnimation() {
    }
}
