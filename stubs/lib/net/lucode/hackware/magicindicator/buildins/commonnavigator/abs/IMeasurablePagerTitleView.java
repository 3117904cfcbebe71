/* Stand-in for MagicIndicator's IMeasurablePagerTitleView: a tab title that also gives its content bounds. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
