/*
 * Runnable holding a pull-refresh layout, a time and a flag; when run, it passes the time and flag
 * to setToRefreshDirectly, so the call can happen later.
 */
package app.ui.refresh;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public final class PullRefreshRunnable implements Runnable {

    public final QMUIPullRefreshLayout layout;
    public final long time;
    public final boolean flag;

    public PullRefreshRunnable(QMUIPullRefreshLayout layout, long time, boolean flag) {
        this.layout = layout;
        this.time = time;
        this.flag = flag;
    }

    @Override
    public final void run() {
        this.layout.setToRefreshDirectly(this.time, this.flag);
    }
}
