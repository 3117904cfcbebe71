/*
 * The library tab and the library search screen are checked against a BackendServer started for
 * each test. The tab is hosted in a bare FragmentActivity to check its pager order and its search
 * entry. The search screen is first given the tab's page-0 list through
 * MainViewModel.fileListState, which it filters. Its search, keyword history, history tap and
 * confirmed history clearing are then driven through the generated binding.
 */
package com.welveno.cad.ui.galrator

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.MainViewModel
import com.ddx.cadpicbutler.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.cad.dialog.DeletePaperLibSearchHistoryConfirmDialog
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.views.ViewPagerFragmentAdapter
import com.welveno.cad.vm.FileViewModel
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
import server.BackendServer
import java.time.Duration
import testing.waitFor

/** The drawing-library screens: the tab with its seven category pages, and the library search screen. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class PaperLibScreensTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(null)
        System.setProperty("baseUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theTabHasSevenCategoryPagesAndItsSearchBarOpensTheSearch() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = PaperLibFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // Moving the main-looper clock on 50 ms lets the pager adapter be set up before its
        // fragments are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        val pages = (tab.binding.viewPager.adapter as ViewPagerFragmentAdapter).fragments
        // The pager lists pages by position, and their pageIndex values run 0, 2, 3, 1, 4, 5, 6,
        // so a page's position and its pageIndex differ from the second page on.
        assertEquals(listOf(0, 2, 3, 1, 4, 5, 6), pages.map { (it as PaperLibInnerFragment).pageIndex })

        tab.binding.llSearch.performClick()
        // Robolectric only records the started intent, so the target is checked through its
        // component class name.
        assertEquals(PaperLibSearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun searchShowsMatchesKeepsTheKeywordAndClearsTheHistory() {
        // The tab's first page, as it is kept for the search.
        val all = runBlocking { FileViewModel().fetchItemDetail(0).first() as List<PaperLibEntity> }
        // Setting fileListState on the Koin MainViewModel before the screen is built gives the
        // search the list it filters.
        GlobalContext.get().get<MainViewModel>().fileListState.value = all
        val screen = Robolectric.buildActivity(PaperLibSearchActivity::class.java).setup().get()
        val binding = screen.binding as com.welveno.cad.databinding.ActivitySearchGalraTorBinding

        // An empty keyword searches nothing.
        binding.ivSearch.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // A search with blank input must not add anything to the history.
        assertTrue((binding.rvHistory.adapter as BaseQuickAdapter<*, *>).data.isEmpty())

        binding.etInput.setText("平面")
        binding.ivSearch.performClick()
        val results = binding.rvContent.adapter as BaseQuickAdapter<PaperLibEntity, *>
        // Results arrive asynchronously, so the content adapter is polled before its names are
        // compared as a set.
        waitFor("no results") { results.data.isNotEmpty() }
        assertEquals(setOf("客机平面布置图.dwg", "室内盆栽平面图块.dwg"), results.data.map { it.name }.toSet())
        val history = binding.rvHistory.adapter as BaseQuickAdapter<String, *>
        // The keyword is saved after the search, so the history adapter is polled until it equals
        // exactly that one entry.
        waitFor("keyword not kept") { history.data == listOf("平面") }
        assertEquals(View.VISIBLE, binding.ivDelete.visibility)

        // Tapping the history entry searches it again.
        binding.etInput.setText("")
        // The adapter's item-click listener is called directly with position 0; the cast gives the
        // RecyclerView that the view parameter takes.
        history.getOnItemClickListener()!!.onItemClick(history, binding.rvHistory as RecyclerView, 0)
        // Tapping the entry writes its keyword back into the cleared input.
        assertEquals("平面", binding.etInput.text.toString())

        // Clearing asks first, then empties the history.
        binding.ivDelete.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The confirm dialog is added to the activity's own fragment manager, and single requires
        // exactly one of it.
        val confirm = screen.supportFragmentManager.fragments.single { it is DeletePaperLibSearchHistoryConfirmDialog }
            as DeletePaperLibSearchHistoryConfirmDialog
        confirm.requireDialog().findViewById<View>(R.id.btn_right)!!.performClick()
        waitFor("history not cleared") { history.data.isEmpty() }
        // With the history empty, the delete icon is hidden again.
        assertEquals(View.GONE, binding.ivDelete.visibility)
    }
}
