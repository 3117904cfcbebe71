/*
 * Shim for QMUI's ITouchableSpan under its short name z2.a_2: implementers write a(pressed);
 * setPressed hands on to it.
 */
package z2;

import com.qmuiteam.qmui.link.ITouchableSpan;

public interface a_2 extends ITouchableSpan {
    void a(boolean pressed);

    @Override
    default void setPressed(boolean pressed) {
        a(pressed);
    }
}
