/*
 * Exercises the collections screen against a per-test server on which setUp has left a guest
 * session. openCollections collects drawing 3 through FileViewModel before building
 * MyCollectActivity, so the list's first load already holds it. It returns once that row is shown.
 * The tests then act on the row through MyCollectClickListener, built on the screen's adapter, or
 * flip the change-layout flag and check how the rows are typed and laid out.
 */
package com.welveno.cad.ui.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import app.ui.mine.MyCollectClickListener
import com.ddx.cadpicbutler.R
import com.welveno.cad.dialog.ShareDialog
import com.welveno.cad.vm.FileViewModel
import com.welveno.cad.vm.LoginViewModel
import com.welveno.cadlib.ac.DwgActivity
import java.time.Duration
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
import testing.changeLayoutOn
import testing.laidOutRow
import testing.rowShown
import testing.waitFor
import testing.waitSettled

/** My collections: the list of collected drawings, open, share and uncollect, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyCollectJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(null)
        System.setProperty("baseUrl", server.baseUrl())
        val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
        // The logout must report true. The test then waits for a value under the store's queryKey
        // before any later call is made.
        runBlocking { assertEquals(true, LoginViewModel().logout().first()) }
        waitFor("no token saved") { runBlocking { store.repository().query(store.queryKey).first() } != null }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /** The collections screen as the Me tab opens it, once the collected drawing's row is shown. */
    private fun openCollections(): Pair<MyCollectActivity, MyCollectFragment> {
        // Collecting on the server first means the screen's first fetch returns the drawing.
        // Without this, there would be no row to wait for.
        assertEquals(true, runBlocking { FileViewModel().updateItemStatus(3, true).first() })
        val activity = Robolectric.buildActivity(MyCollectActivity::class.java).setup().get()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<MyCollectFragment>().single()
        // The drawing is found by drawingId, and the 0 is the row type expected in the list form.
        waitSettled("collection not shown") { rowShown(screen.requireView(), screen.getAdapter().data.firstOrNull { it.drawingId == 3 }?.name, 0) }
        return activity to screen
    }

    @Test
    fun collectedDrawingIsListedOpensSharesAndUncollects() {
        val (activity, screen) = openCollections()
        val drawing = screen.getAdapter().data.first { it.drawingId == 3 }
        // A row per line in the list form.
        val (rows, row) = laidOutRow(screen.requireView(), drawing.name)
        // In the list form a row spans more than half the list: in a list 480 wide, the row must
        // be wider than 240.
        assertTrue(row.width > rows.width / 2)
        val position = screen.getAdapter().data.indexOf(drawing)
        assertTrue(drawing.isCollect)
        // The listener is built on the screen's adapter, so the clicks run the real handlers
        // without tapping views. Each View passed in only carries the id of the icon it stands
        // for.
        val listener = MyCollectClickListener(screen.getAdapter(), screen)

        listener.onItemChildClick(screen.getAdapter(), View(activity).apply { id = R.id.iv_share }, position)
        // Idling 50 ms of looper time runs the posted dialog commit without running delayed work
        // further ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(screen.childFragmentManager.fragments.any { it is ShareDialog })

        listener.onItemClick(screen.getAdapter(), View(activity), position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The ad comes first; the drawing opens once it is closed.
        ShadowDialog.getLatestDialog().dismiss()
        var started: Intent? = null
        // Each read of nextStartedActivity consumes an intent, so the wait keeps reading until the
        // viewer's intent appears.
        waitFor("viewer not started") { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(DwgActivity::class.java.name, started!!.component!!.className)

        listener.onItemChildClick(screen.getAdapter(), View(activity).apply { id = R.id.iv_collect }, position)
        waitFor("still collected") { !drawing.isCollect }
        // After the uncollect, the server's collection list must come back empty, since drawing 3
        // was the only item collected on this test's server.
        assertTrue(runBlocking { FileViewModel().fetchPapers(1).first() as List<*> }.isEmpty())
    }

    @Test
    fun theFlagOffLaysTheRowsOutInTheGridForm() {
        val (activity, screen) = openCollections()
        // The home page's change-layout button: on gives a row per line, off the two-column grid.
        val toggle = changeLayoutOn(activity)
        toggle()
        val drawing = screen.getAdapter().data.first { it.drawingId == 3 }
        // Type 10 is what the grid form gives a row, and rowShown must find the row laid out with
        // that type.
        waitFor("grid row not shown") { drawing.itemType == 10 && rowShown(screen.requireView(), drawing.name, 10) }
        // Half a row each, the name still reads on at most two lines, and the row has no icon that nothing handles.
        val (rows, row) = laidOutRow(screen.requireView(), drawing.name)
        // At most half the list width: in a 480-wide list, a grid row is 240 or narrower.
        assertTrue(row.width <= rows.width / 2)
        assertTrue(row.findViewById<TextView>(R.id.tv_name)!!.lineCount <= 2)
        assertEquals(null, row.findViewById<View>(R.id.iv_more))
    }
}
