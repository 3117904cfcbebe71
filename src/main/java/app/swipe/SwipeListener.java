/*
 * Callback that receives a SwipeHelper and its new integer position when the position changes.
 */
package app.swipe;

public interface SwipeListener {

    void onPositionChanged(SwipeHelper helper, int position);
}
