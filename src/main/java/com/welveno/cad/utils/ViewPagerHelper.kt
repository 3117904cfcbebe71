/*
 * Connects a MagicIndicator to a ViewPager2 by registering a page-change callback that forwards
 * page events to the indicator.
 */
package com.welveno.cad.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/** Ties a MagicIndicator to a ViewPager2, so the indicator follows the pager's page events. */
object ViewPagerHelper {
    @JvmStatic
    fun bind(indicator: MagicIndicator, viewPager: ViewPager2) {
        // Each call adds a new callback, and none is removed here.
        viewPager.registerOnPageChangeCallback(IndicatorPageChangeCallback(indicator))
    }
}
