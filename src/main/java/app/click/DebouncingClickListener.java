/*
 * Keeps its timestamp in the listener itself, so views sharing one instance share one throttle.
 */
package app.click;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click listener that passes a click on to its action only when the last one it passed on is
 * at least the given number of milliseconds ago, so a double tap acts once.
 */
public final class DebouncingClickListener implements View.OnClickListener {

    public final long intervalMillis;

    public final Function1<? super View, Unit> onClick;

    public long lastClickTime;

    public DebouncingClickListener(long intervalMillis, Function1<? super View, Unit> onClick) {
        this.intervalMillis = intervalMillis;
        this.onClick = onClick;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // lastClickTime 0 means no click yet. With an interval of 500, clicks at 1000, 1300 and
        // 1600 ms: 1000 passes, 1300 is dropped, and 1600 passes, because a dropped click leaves
        // the time unchanged.
        if (lastClickTime == 0L || now - lastClickTime >= intervalMillis) {
            lastClickTime = now;
            onClick.invoke(view);
        }
    }
}
