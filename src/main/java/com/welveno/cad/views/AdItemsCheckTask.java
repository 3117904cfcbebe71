/*
 * Defers a visibility check of a RecyclerView's ad rows until a later handler turn.
 */
package com.welveno.cad.views;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A task posted to a list, picked by kind. Kind 15 runs
 * after the news list was refreshed: the ad listener loads the ad rows now on screen.
 */
public final class AdItemsCheckTask implements Runnable {
    private final int kind;
    private final Object target;
    private final Object arg;

    public AdItemsCheckTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        // Other kinds do nothing. For kind 15, target must be an AdItemVisibleScrollLoadListener
        // and arg the RecyclerView.
        if (kind == 15) {
            ((AdItemVisibleScrollLoadListener) target).checkVisibleItems((RecyclerView) arg);
        }
    }
}
