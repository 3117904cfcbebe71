package app.ui.layout;

/**
 * Callbacks for the start and end of scrolls and flings, each with two ints.
 */
public interface ScrollCallback {
    void onScrollStart(int i, int index);

    void onScrollEnd(int i, int index, float x, boolean daily);

    void onFlingStart(int i, int index);

    void onFlingEnd(int i, int index, float x, boolean daily);
}
