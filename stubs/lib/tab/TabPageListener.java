/*
 * Shim for QMUI's QMUIBasicTabSegment.OnTabSelectedListener under its short name
 * (tab.TabPageListener), as the merged gesture listener (app.dwg.DwgGestureListener) names it.
 */
package tab;

import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;

public interface TabPageListener extends QMUIBasicTabSegment.OnTabSelectedListener {
}
