/*
 * Relays ViewPager2 page events to the CommonNavigator held by a MagicIndicator, so the indicator
 * follows the pager's selection and scrolling. Each callback reads the indicator's navigator field
 * at call time and does nothing while that field is null.
 */
package com.welveno.cad.utils;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IndicatorPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * The reference itself stays fixed, but the navigator inside it is looked up again on every
     * event.
     */
    public final MagicIndicator indicator;

    public IndicatorPageChangeCallback(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Events are dropped while the indicator has no navigator; a navigator that is not a
        // CommonNavigator throws ClassCastException.
        IPagerNavigator iNavigator = this.indicator.mNavigator;
        if (iNavigator != null) {
            ((CommonNavigator) iNavigator).onPageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the position and the fractional offset are passed on; positionOffsetPixels is
        // dropped.
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        IPagerNavigator iNavigator = this.indicator.mNavigator;
        if (iNavigator != null) {
            ((CommonNavigator) iNavigator).onPageScrolled(position, positionOffset);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        IPagerNavigator iNavigator = this.indicator.mNavigator;
        if (iNavigator != null) {
            CommonNavigator commonNavigator = (CommonNavigator) iNavigator;
            // The scroll state is written straight into the navigator helper, and only once the
            // navigator has an adapter.
            if (commonNavigator.mAdapter != null) {
                commonNavigator.mNavigatorHelper.mScrollState = state;
            }
        }
    }
}
