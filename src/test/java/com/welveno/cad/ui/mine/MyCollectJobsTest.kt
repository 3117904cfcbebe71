package com.welveno.cad.ui.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import app.ui.mine.MyCollectClickListener
import com.ddx.cadpicbutler.R
import com.welveno.cad.dialog.ShareDialog
import com.welveno.cad.vm.FileViewModel
import com.welveno.cad.vm.LoginViewModel
import com.welveno.cadlib.ac.DwgActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import java.time.Duration

/** My collections (issue 8): the list of collected drawings, open, share and uncollect, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyCollectJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(null)
        System.setProperty("baseUrl", server.baseUrl())
        val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
        runBlocking { assertEquals(true, LoginViewModel().logout().first()) }
        waitFor("no token saved") { runBlocking { store.repository().query(store.queryKey).first() } != null }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue(what, System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun collectedDrawingIsListedOpensSharesAndUncollects() {
        assertEquals(true, runBlocking { FileViewModel().updateItemStatus(3, true).first() })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = MyCollectFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        screen.loadData(true)
        waitFor("collection not listed") { screen.getAdapter().data.any { it.drawingId == 3 } }
        val drawing = screen.getAdapter().data.first { it.drawingId == 3 }
        val position = screen.getAdapter().data.indexOf(drawing)
        assertTrue(drawing.isCollect)
        val listener = MyCollectClickListener(screen.getAdapter(), screen)

        listener.onItemChildClick(screen.getAdapter(), View(activity).apply { id = R.id.iv_share }, position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(screen.childFragmentManager.fragments.any { it is ShareDialog })

        listener.onItemClick(screen.getAdapter(), View(activity), position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The ad comes first; the drawing opens once it is closed.
        ShadowDialog.getLatestDialog().dismiss()
        var started: Intent? = null
        waitFor("viewer not started") { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(DwgActivity::class.java.name, started!!.component!!.className)

        listener.onItemChildClick(screen.getAdapter(), View(activity).apply { id = R.id.iv_collect }, position)
        waitFor("still collected") { !drawing.isCollect }
        assertTrue(runBlocking { FileViewModel().fetchPapers(1).first() as List<*> }.isEmpty())
    }
}
