/* Stand-in for MagicIndicator's NavigatorHelper: keeps the page scroll state last reported by the pager. */
package net.lucode.hackware.magicindicator;

public class NavigatorHelper {
    public int mScrollState;
}
