package androidx.constraintlayout.motion.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.welveno.cad.views.AdItemVisibleScrollLoadListener;

/**
 * A task posted to a list, picked by kind (the app's own code under this short name). Kind 15 runs
 * after the news list was refreshed: the ad listener loads the ad rows now on screen.
 */
public final class a_2 implements Runnable {
    private final int kind;
    private final Object target;
    private final Object arg;

    public a_2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 15) {
            ((AdItemVisibleScrollLoadListener) target).checkVisibleItems((RecyclerView) arg);
        }
    }
}
