/*
 * Shim for QMUI's QMUITabView under its short name (tab.TabItemHolder): a tab view with the
 * callback (itemView) it reports to. Only the member the merged gesture listener
 * (app.dwg.DwgGestureListener, mode 1) reads; nothing in the app builds one.
 */
package tab;

import android.content.Context;

import com.qmuiteam.qmui.widget.tab.QMUITabView;

public class TabItemHolder extends QMUITabView {
    public TabItemView itemView;

    public TabItemHolder(Context context) {
        super(context);
    }
}
