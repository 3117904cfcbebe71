/*
 * Callback that reports whether a touch landed on clickable text.
 */
package app.text;

public interface TouchSpanListener {
    /**
     * 回调是否点击了可点击文字
     **/
    void setTouchSpanHit(boolean isHit);
}
