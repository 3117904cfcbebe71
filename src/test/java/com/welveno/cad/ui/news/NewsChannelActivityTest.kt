package com.welveno.cad.ui.news

import android.os.Looper
import android.view.View
import app.login2.LoginRepository
import app.login2.PhoneRegister
import app.login2.SaveLoginInfo
import app.login2.SendVerifyCode
import app.repository.remote.ApiRepository
import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.LoginResponse
import com.welveno.cad.views.ViewPagerFragmentAdapter
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import testing.waitFor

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

    @Suppress("UNCHECKED_CAST")
    @Test
    fun anAddedChannelIsSaved() {
        // Saving the channels needs an account.
        val phone = "13800000078"
        val login = GlobalContext.get().get<LoginRepository>()
        val api = ApiRepository()
        runBlocking { api.createFlow({ SendVerifyCode(login, phone)() }).single() }
        runBlocking {
            api.createFlow({ PhoneRegister(login, phone, server.lastCode(phone))() },
                { SaveLoginInfo(login)(it as ApiResponse<LoginResponse>) }).single()
        }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        val news = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        val pager = news.binding.viewPager
        waitFor("no channel pages") { (pager.adapter?.itemCount ?: 0) > 0 }
        assertEquals(5, pager.adapter!!.itemCount)

        val activity = Robolectric.buildActivity(NewsChannelActivity::class.java).setup().get()
        val mine = activity.getMyChannelAdapter()
        val more = activity.addChannelAdapter.value as NewsChannelAdapter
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
