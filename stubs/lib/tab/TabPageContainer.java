/*
 * Shim for QMUI's QMUITabAdapter under its short name (tab.TabPageContainer): the tab views it
 * holds (items) and the tab segment it serves (controller). Only the members the merged gesture
 * listener (app.dwg.DwgGestureListener, mode 1) reads.
 */
package tab;

import com.qmuiteam.qmui.widget.tab.QMUITabView;

import java.util.ArrayList;
import java.util.List;

public abstract class TabPageContainer implements TabItemView {
    public final List<QMUITabView> items = new ArrayList<>();
    public TabSegmentController controller;
}
