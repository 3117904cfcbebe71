/*
 * Stand-in for the Alipay SDK's H5 web container under the name app.ui2.H5WebContainer:
 * the frame that stacks the pages (WebPageView) and animates them in and out. animating is set while
 * a page animates; pageCallback hears of each page closed; logContext is the context its events are
 * logged under (payment.EventLogger).
 */
package app.ui2;

import android.content.Context;
import android.widget.FrameLayout;

public class H5WebContainer extends FrameLayout {
    /** Hears of a page that was closed, by its key. */
    public interface PageCallback {
        void onPageClosed(String key);
    }

    public boolean animating;
    public PageCallback pageCallback;
    public Object logContext;

    public H5WebContainer(Context context) {
        super(context);
        this.logContext = context;
    }
}
