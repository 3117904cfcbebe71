/*
 * Builds NewsActivity against a server shared by the whole class and waits for the channel load to
 * fill its pager. Each page of the ViewPagerFragmentAdapter is a NewsFragment tied to one
 * channelId. Only the first page is checked further, after its own load, for its rows, its ad row
 * and the views that show them.
 */
package com.welveno.cad.ui.news

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ddx.cadpicbutler.R
import com.welveno.cad.views.ViewPagerFragmentAdapter
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import testing.waitFor

/**
 * Channels and lists: the news screen loads the channels (newsType/list) and shows one news list
 * per channel; the first list loads its news on opening (news/list, through its refresh), with an
 * ad row for a user without VIP.
 */
@RunWith(RobolectricTestRunner::class)
class NewsActivityTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackendServer.start(null)
            System.setProperty("baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun eachChannelBecomesAPageWithItsNewsList() {
        val activity = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        val pager = activity.binding.viewPager
        // The adapter is null or empty until the channels arrive, and either case counts as zero.
        waitFor("no channel pages") { (pager.adapter?.itemCount ?: 0) > 0 }
        val pages = (pager.adapter as ViewPagerFragmentAdapter).fragments
        // The ids are compared in order, so the pages must keep the order in which the channels
        // were loaded.
        assertEquals(listOf("1", "2", "3", "4", "5"), pages.map { (it as NewsFragment).channelId })

        val first = pages[0] as NewsFragment
        // isAdded is awaited along with the data, so requireView below finds the fragment
        // attached.
        waitFor("no news in the first channel") { first.isAdded && first.getNewsAdapter().data.isNotEmpty() }
        val rows = first.getNewsAdapter().data
        assertEquals("看懂建筑平面图的五个步骤", rows[0].content.toString())
        // At least one row of type 1, the ad row, must be among the news rows.
        assertTrue(rows.any { it.itemType == 1 })
        // The rows are laid out on the page.
        val list = first.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("no news row laid out") { list.childCount > 0 }
        assertTrue(list.childCount > 0)
        // The page's empty view is not drawn over them.
        assertEquals(View.GONE, first.requireView().findViewById<View>(R.id.layout_empty_view)!!.visibility)
    }
}
