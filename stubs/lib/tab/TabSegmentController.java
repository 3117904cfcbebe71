/*
 * Shim for QMUI's QMUIBasicTabSegment/QMUITabSegment2 state under its short name
 * (tab.TabSegmentController): the selection listeners, the tab adapter (pages), the pending and
 * current selection, the pager scroll state and selectTab. Only the members the merged gesture
 * listener (app.dwg.DwgGestureListener, mode 1) uses; nothing in the app builds one.
 */
package tab;

import com.qmuiteam.qmui.widget.tab.QMUITabAdapter;

import java.util.ArrayList;

public abstract class TabSegmentController {
    public final ArrayList<TabPageListener> listeners = new ArrayList<>();
    public QMUITabAdapter pages;
    public Object pendingTab;
    public int currentIndex;
    public int scrollState;

    /** Selects tab index, coming from tab current. */
    public abstract void selectTab(int index, int current, boolean fromTabClick);
}
