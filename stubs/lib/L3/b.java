/*
 * Shim for MagicIndicator's measurable pager title view interface (IMeasurablePagerTitleView)
 * under its short name: a = onDeselected, b = onEnter, e = onSelected, h = onLeave, plus the
 * content bounds.
 */
package L3;

public interface b {
    void a(int index, int totalCount);

    void b(int index, int totalCount, float enterPercent, boolean leftToRight);

    void e(int index, int totalCount);

    void h(int index, int totalCount, float leavePercent, boolean leftToRight);

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
