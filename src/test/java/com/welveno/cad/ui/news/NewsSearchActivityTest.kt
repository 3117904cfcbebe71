/*
 * One NewsSearchActivity is driven through the whole search flow against a BackendServer shared by
 * the class. Page 0 of the view pager is the history page and page 1 holds the results. The
 * history is read from the search view model's itemsState, whose value changes as keywords are
 * saved or cleared. The steps build on each other: the history entry tapped later exists only
 * because the first search saved it, and the clear step uses the history fragment found on the way
 * back.
 */
package com.welveno.cad.ui.news

import android.os.Looper
import android.view.View
import com.welveno.cad.databinding.DialogNewsSearchHistoryDeleteConfirmBinding
import com.welveno.cad.databinding.FragmentNewsSearchHistoryBinding
import com.welveno.cad.dialog.DeleteNewsSearchHistoryConfirmDialog
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import testing.waitFor

/**
 * Searching news: a keyword brings up the results page (news/search) and goes to the search
 * history; a history entry searches again; the history can be cleared.
 */
@RunWith(RobolectricTestRunner::class)
class NewsSearchActivityTest {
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
    fun aKeywordShowsTheResultsAndIsKeptInTheHistory() {
        val activity = Robolectric.buildActivity(NewsSearchActivity::class.java).setup().get()
        val binding = activity.binding
        // The state holder is kept rather than its value, so every check below reads the current
        // history.
        val history = activity.searchViewModel.value.itemsState
        shadowOf(Looper.getMainLooper()).idle()
        // An empty keyword searches nothing: the history page stays.
        binding.ivSearch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, binding.viewPager.currentItem)

        binding.etInput.setText("平面图")
        binding.ivSearch.performClick()
        // The page switch and the history write may finish at different times, so both are waited
        // for together.
        waitFor("no results page or history") { binding.viewPager.currentItem == 1 && (history.value as List<*>).isNotEmpty() }
        assertEquals(1, binding.viewPager.currentItem)
        assertEquals("平面图", (history.value as List<*>).first())

        // Back on the history page the keyword is listed; tapping it searches again.
        binding.ivBack.performClick()
        assertEquals(0, binding.viewPager.currentItem)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NewsSearchHistoryFragment>().single()
        val entries = page.historyAdapter.value as NewsSearchHistoryAdapter
        waitFor("no history entries") { entries.data.isNotEmpty() }
        assertEquals(listOf("平面图"), entries.data)
        // The input is emptied so the check below shows that the tapped entry put its keyword
        // back.
        binding.etInput.setText("")
        // Position 0 is the only history entry.
        entries.getOnItemClickListener()!!.onItemClick(entries, View(activity), 0)
        waitFor("history entry not searched") { binding.viewPager.currentItem == 1 }
        assertEquals("平面图", binding.etInput.text.toString())

        // Clearing the history, once confirmed, empties it.
        binding.ivBack.performClick()
        (page.binding as FragmentNewsSearchHistoryBinding).ivDelete.performClick()
        // Idling lets the confirm dialog's fragment transaction run.
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm dialog belongs to the history page's child fragment manager, not to the
        // activity's.
        val confirm = page.childFragmentManager.fragments.filterIsInstance<DeleteNewsSearchHistoryConfirmDialog>().single()
        (confirm.binding as DialogNewsSearchHistoryDeleteConfirmBinding).btnRight.performClick()
        waitFor("history not cleared") { (history.value as List<*>).isEmpty() }
        assertEquals(emptyList<String>(), history.value)
    }
}
