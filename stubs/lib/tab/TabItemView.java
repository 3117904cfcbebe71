/*
 * Shim for QMUI's QMUITabView.Callback under its short name (tab.TabItemView): the type of a tab
 * view's callback as the merged gesture listener (app.dwg.DwgGestureListener, mode 1) names it.
 */
package tab;

import com.qmuiteam.qmui.widget.tab.QMUITabView;

public interface TabItemView extends QMUITabView.Callback {
}
