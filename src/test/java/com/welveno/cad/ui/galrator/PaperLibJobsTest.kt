/*
 * Single drawing-library pages are driven against a BackendServer, with a guest session set up
 * before each test. openPage hosts one PaperLibInnerFragment for a category and waits until its
 * adapter holds drawings. Taps go through a new PaperLibItemListener built on that page's adapter.
 * A plain View carrying a child id selects which action a tap takes. Background work is awaited by
 * polling visible results: downloadState, isCollect, a started Intent or the search flow's
 * collected values. The search test works on PaperLibSearchViewModel through the coroutine objects
 * that emit and clear. It checks that the keyword history carries over to new view-model
 * instances.
 */
package com.welveno.cad.ui.galrator

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import app.common.FileUtils
import app.galrator.PaperLibItemListener
import app.galrator.downloadFile
import app.viewmodel.flow.ClearPaperLibCoroutine
import app.viewmodel.flow.PaperLibSearchCoroutine
import com.ddx.cadpicbutler.R
import com.welveno.cad.dialog.ShareDialog
import com.welveno.cad.entity.DownloadState
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.vm.FileViewModel
import com.welveno.cad.vm.LoginViewModel
import com.welveno.cad.vm.PaperLibSearchViewModel
import com.welveno.cadlib.ac.DwgActivity
import factory.PaperLibInnerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.time.Duration
import testing.waitFor
import testing.waitSettled

/** The drawing-library tab: browse, open, download, share, collect and search, against the backend stand-in. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class PaperLibJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(null)
        System.setProperty("baseUrl", server.baseUrl())
        // The store is read after the server starts, so the token query below runs against this
        // test's session.
        val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
        // A guest session, as logout leaves one (collect needs a user).
        runBlocking { assertEquals(true, LoginViewModel().logout().first()) }
        // The guest token is saved after logout reports true, so the query is polled until it
        // returns non-null.
        waitFor("no token saved") { runBlocking { store.repository().query(store.queryKey).first() } != null }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Only rows with itemType 0 count as drawings; any other row type in the adapter is left out
     * of sizes and lookups.
     */
    private fun drawings(page: PaperLibInnerFragment) = page.getAdapter().data.filter { it.itemType == 0 }

    /** One category page of the tab, hosted; it loads itself (its refresh, the login flag), and is used once settled. */
    private fun openPage(category: Int): Pair<FragmentActivity, PaperLibInnerFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The factory builds the page for the given category, and the page loads its own data once
        // it is attached.
        val page = PaperLibInnerFactory.newInstance(category)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Every caller gets a page that already holds at least one drawing; a category with none
        // makes waitSettled fail with this message.
        waitSettled("page $category not loaded") { drawings(page).isNotEmpty() }
        return activity to page
    }

    private fun tap(activity: FragmentActivity, page: PaperLibInnerFragment, id: Int, entity: PaperLibEntity) {
        // Only the id matters on this View; it is what picks the child action, for example
        // R.id.iv_share or R.id.iv_collect.
        val view = View(activity).apply { this.id = id }
        // The position comes from indexOf, so the entity must still be the same object in the
        // adapter's data, or -1 is passed.
        PaperLibItemListener(page.getAdapter(), page).onItemChildClick(page.getAdapter(), view, page.getAdapter().data.indexOf(entity))
    }

    @Test
    fun allPageListsEveryDrawingAndIsKeptForTheSearchWhileACategoryPageListsItsOwn() {
        val (_, all) = openPage(0)
        // Category 0 must show exactly ten drawings.
        assertEquals(10, drawings(all).size)
        // The view model's fileList is filled after the page loads, so it is polled before the
        // comparison; the cast is unchecked, which the class-level suppression covers.
        waitFor("page 0 not kept") { (all.getViewModel().fileList.value as List<PaperLibEntity>).any { it.itemType == 0 } }
        // Ids are compared as ordered lists, so the kept list must match the page drawing for
        // drawing and in the same order.
        assertEquals(drawings(all).map { it.drawingId }, (all.getViewModel().fileList.value as List<PaperLibEntity>).filter { it.itemType == 0 }.map { it.drawingId })

        val (_, aircraft) = openPage(2)
        // Names are compared as a set, so the order in which category 2 lists its two drawings
        // does not matter.
        assertEquals(setOf("客机平面布置图.dwg", "小型螺旋桨飞机三视图.dwg"), drawings(aircraft).map { it.name }.toSet())
    }

    @Test
    fun tappingADrawingShowsTheAdThenOpensItInTheViewer() {
        val (activity, page) = openPage(5)
        val drawing = drawings(page).first()
        PaperLibItemListener(page.getAdapter(), page).onItemClick(page.getAdapter(), View(activity), page.getAdapter().data.indexOf(drawing))
        // idleFor moves the main-looper clock on 50 ms, so delayed posts run and the ad dialog is
        // shown before it is dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The ad comes first; the drawing opens once it is closed.
        ShadowDialog.getLatestDialog().dismiss()
        var started: android.content.Intent? = null
        // nextStartedActivity removes the intent from the shadow's queue when read, so the first
        // non-null intent is kept in started for the assertions.
        waitFor("viewer not started") { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(DwgActivity::class.java.name, started!!.component!!.className)
        assertEquals(drawing.name, started!!.getStringExtra("name"))
        // The file extra must name a file that already exists on disk when the viewer starts.
        assertTrue(File(started!!.getStringExtra("file")!!).exists())
    }

    @Test
    fun downloadSavesTheDrawingToTheDownloadFolder() {
        val (_, page) = openPage(4)
        val drawing = drawings(page).first()
        val target = File(FileUtils.getDownloadPath(drawing.name))
        // Deleting the target first means that exists and length prove this download wrote it.
        target.delete()
        // downloadFile is a suspend function, so it is launched in the page's lifecycleScope; it
        // is not joined, and the entity's state is polled instead.
        page.lifecycleScope.launch { downloadFile(drawing, page) }
        // The entity itself carries downloadState, so the same object passed to downloadFile is
        // the one polled here.
        waitFor("download not done") { drawing.downloadState == DownloadState.SUCCEED }
        assertTrue(target.exists())
        assertTrue(target.length() > 0)
    }

    @Test
    fun shareOpensTheShareSheetWithTheHttpsLinkAndSendsItToWeChat() {
        val (activity, page) = openPage(3)
        val drawing = drawings(page).first()
        tap(activity, page, R.id.iv_share, drawing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // single throws unless the page's child fragment manager holds exactly one ShareDialog.
        val sheet = page.childFragmentManager.fragments.single { it is ShareDialog } as ShareDialog
        assertEquals(drawing.ossUrl.replace("http", "https"), sheet.url)
        sheet.requireDialog().findViewById<View>(R.id.tv_wechat)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Choosing WeChat removes the sheet, so it is no longer added to the fragment manager.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun collectThenUncollectFromTheList() {
        val (activity, page) = openPage(1)
        val drawing = drawings(page).first()
        // The drawing starts uncollected, so both taps below show a change of state.
        assertFalse(drawing.isCollect)
        tap(activity, page, R.id.iv_collect, drawing)
        waitFor("not collected") { drawing.isCollect }
        // The list is read back from the server through FileViewModel, so the toggle is checked
        // beyond the entity's own flag; it must hold only this drawing's id.
        val collected = runBlocking { FileViewModel().fetchPapers(1).first() as List<PaperLibEntity> }
        assertEquals(listOf(drawing.drawingId), collected.map { it.drawingId })

        tap(activity, page, R.id.iv_collect, drawing)
        waitFor("still collected") { !drawing.isCollect }
        // The second tap reverses the first, so the same fetch is then empty.
        assertTrue(runBlocking { FileViewModel().fetchPapers(1).first() as List<PaperLibEntity> }.isEmpty())
    }

    @Test
    fun searchFiltersTheFirstPageKeepsTheHistoryAndClearsIt() {
        // The search filters the list kept from page 0, so that page is opened and settled first.
        openPage(0)
        val vm = PaperLibSearchViewModel()
        val results = mutableListOf<Any?>()
        // With Dispatchers.Unconfined the collector starts at once in the calling thread, so no
        // emission is missed before emit runs.
        val listening = CoroutineScope(Dispatchers.Unconfined)
        listening.launch { vm.searchResults.collect { results.add(it) } }

        // emit is a suspend call and is run blocking; its value reaches results through the
        // collector above, hence the wait.
        runBlocking { PaperLibSearchCoroutine(vm, "平面").emit() }
        waitFor("no result") { results.isNotEmpty() }
        assertEquals(setOf("客机平面布置图.dwg", "室内盆栽平面图块.dwg"), (results.last() as List<PaperLibEntity>).map { it.name }.toSet())
        // papers holds the keyword history, here just the one keyword.
        assertEquals(listOf("平面"), vm.papers.value)
        // The history is kept in the store: a new screen starts with it.
        assertEquals(listOf("平面"), PaperLibSearchViewModel().papers.value)

        // An empty keyword gives no result list and leaves the history alone.
        runBlocking { PaperLibSearchCoroutine(vm, "").emit() }
        // The empty keyword still emits a value, so results grows to exactly two entries, the
        // second being null.
        waitFor("no answer for the empty keyword") { results.size == 2 }
        assertEquals(null, results.last())
        assertEquals(listOf("平面"), vm.papers.value)

        runBlocking { ClearPaperLibCoroutine(vm).clear() }
        // Clearing empties both this instance's history and the stored copy that a new view model
        // reads.
        assertEquals(emptyList<String>(), vm.papers.value)
        assertEquals(emptyList<String>(), PaperLibSearchViewModel().papers.value)
        // Cancelling ends the collecting coroutine launched above before the test returns.
        listening.cancel()
    }
}
