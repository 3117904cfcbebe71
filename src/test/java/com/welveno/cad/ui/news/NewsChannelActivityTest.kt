/*
 * A logged-in user opens the news screen, which must fill its view pager with five channel pages.
 * The user then opens the channel editor, moves the first channel of the add list into their own
 * list and presses the title bar's right button twice, once to start editing and once to finish.
 * Finishing closes the editor, and the pager of the still-open news screen must rebuild with one
 * page per saved channel. All tests share one BackendServer, started before the class and stopped
 * after it.
 */
package com.welveno.cad.ui.news

import android.view.View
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
import testing.logIn

/**
 * Managing channels: the editor shows the user's channels (newsType/personalManage), adds one and
 * saves (newsType/personalStore); the news screen then shows the saved channels.
 */
@RunWith(RobolectricTestRunner::class)
class NewsChannelActivityTest {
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
    fun anAddedChannelIsSaved() {
        // Saving the channels needs an account.
        val phone = "13800000078"
        logIn(server, phone)

        val news = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        val pager = news.binding.viewPager
        // Channels arrive from the server after setup, so the adapter has no pages until they do.
        waitFor("no channel pages") { (pager.adapter?.itemCount ?: 0) > 0 }
        assertEquals(5, pager.adapter!!.itemCount)

        val activity = Robolectric.buildActivity(NewsChannelActivity::class.java).setup().get()
        val mine = activity.getMyChannelAdapter()
        val more = activity.addChannelAdapter.value as NewsChannelAdapter
        // The add list also loads asynchronously; its first entry is the one moved below.
        waitFor("no channels to add") { more.data.isNotEmpty() }
        assertEquals(listOf("1", "2", "3"), mine.data.map { it.code })

        // The add icon of the first channel to add ("4") moves it into the user's channels.
        more.getOnItemChildClickListener()!!.onItemChildClick(more, View(activity), 0)
        assertEquals(listOf("1", "2", "3", "4"), mine.data.map { it.code })

        val edit = activity.binding.titleBar.tvRight
        edit.performClick()
        waitFor("not editing") { activity.newsViewModel.loading.value == true }
        edit.performClick()
        waitFor("editor not closed") { activity.isFinishing }
        assertTrue(activity.isFinishing)
        waitFor("the added channel has no page") { pager.adapter!!.itemCount == 4 }
        val pages = (pager.adapter as ViewPagerFragmentAdapter).fragments
        assertEquals(listOf("1", "2", "3", "4"), pages.map { (it as NewsFragment).channelId })
    }
}
