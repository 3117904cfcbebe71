/*
 * The state lives on the row, so it follows the row through list changes. Java starts the field at
 * 0, which means not started.
 */
package model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a multi-type list that may hold a banner (item type 1): besides its item type it keeps how
 * far loading its banner has got, 0 for not started and 3 once loading was started.
 */
public abstract class AdItem implements MultiItemEntity {
    private int loadingState;

    public int getLoadingState() {
        return loadingState;
    }

    public void setLoadingState(int loadingState) {
        this.loadingState = loadingState;
    }
}
