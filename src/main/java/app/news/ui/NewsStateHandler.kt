/*
 * Rebuilds the news screen's pager and tab indicator from each loaded channel list, replacing the
 * pager's adapter and the indicator's navigator on every emission. Fragments and titles are built
 * in channel order, so tab n belongs to page n.
 */
package app.news.ui

import com.welveno.android.repository.network.api.model.NewsTypeResponse
import com.welveno.cad.ui.news.NewsActivity
import com.welveno.cad.ui.news.NewsFragment
import com.welveno.cad.utils.IndicatorPageChangeCallback
import com.welveno.cad.views.ViewPagerFragmentAdapter
import common.IndicatorNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Shows the channels the news screen loaded: one NewsFragment per channel in the pager (its code
 * is the list's type), with the channel names as the indicator's tabs. A failed load (null) keeps
 * what is shown.
 */
class NewsStateHandler(private val activity: NewsActivity) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val channels = (value as? List<*>)?.filterIsInstance<NewsTypeResponse.Inner>() ?: return
        // A missing code gives an empty channel id, and further down a missing desc gives an empty
        // title, so both lists keep one entry per channel.
        val fragments = channels.map { channel ->
            NewsFragment().apply { channelId = channel.code ?: "" }
        }
        val titles = channels.map { it.desc ?: "" }
        val binding = activity.binding
        val viewPager = binding.viewPager
        val magicIndicator = binding.magicIndicator
        viewPager.adapter = ViewPagerFragmentAdapter(activity, fragments)
        // Keeps every page alive, so with 5 channels all five fragments stay created. An empty
        // list skips this step, since ViewPager2 rejects a limit of 0.
        if (fragments.isNotEmpty()) viewPager.offscreenPageLimit = fragments.size
        val navigator = CommonNavigator(activity)
        // With adjust mode off, each tab keeps its own width and the tabs scroll instead of
        // sharing the indicator's width.
        navigator.setAdjustMode(false)
        navigator.setAdapter(IndicatorNavigatorAdapter(titles, 15, magicIndicator, viewPager, 1))
        magicIndicator.setNavigator(navigator)
        viewPager.registerOnPageChangeCallback(IndicatorPageChangeCallback(magicIndicator))
    }
}
