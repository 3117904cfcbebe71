/*
 * Shim for QMUI's IQMUISkinHandlerSpan under its short name B2.b: its implementers take no skin
 * changes, so handle does nothing.
 */
package B2;

import android.content.res.Resources;
import android.view.View;

import com.qmuiteam.qmui.skin.IQMUISkinHandlerSpan;
import com.qmuiteam.qmui.skin.QMUISkinManager;

public interface b extends IQMUISkinHandlerSpan {
    @Override
    default void handle(View view, QMUISkinManager manager, int skinIndex, Resources.Theme theme) {
    }
}
