/*
 * FileSearchActivity is run as a user would use it. setUp starts a BackendServer, logs out to a
 * guest session, waits for its token and uploads plan.dwg; tearDown stops Koin and the server.
 * Typing "plan" must move the view pager from the history page (0) to the result page (1). That
 * page's MyFileInnerFragment must have fileType 4 and list the upload. handleBack must then return
 * to page 0, where the history adapter holds just that keyword.
 */
package com.welveno.cad.ui.search

import android.os.Looper
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import app.repository.remote.SuccessState
import com.welveno.cad.ui.myfile.MyFileInnerFragment
import com.welveno.cad.vm.FileViewModel
import com.welveno.cad.vm.LoginViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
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
import java.io.File
import java.time.Duration
import testing.waitFor

/** The file search screen: typing a keyword turns to the result page, which lists the matching files (fileType 4). */
@RunWith(RobolectricTestRunner::class)
class FileSearchScreenTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(null)
        System.setProperty("baseUrl", server.baseUrl())
        val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
        runBlocking { assertEquals(true, LoginViewModel().logout().first()) }
        waitFor("no token saved") { runBlocking { store.repository().query(store.queryKey).first() } != null }
        val local = File(System.getProperty("java.io.tmpdir"), "plan.dwg")
        local.writeText("AC1015 drawing")
        assertTrue(runBlocking { FileViewModel().uploadFile(0, local.path).single() } is SuccessState)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun typingAKeywordShowsTheMatchingFilesOnTheResultPage() {
        val screen = Robolectric.buildActivity(FileSearchActivity::class.java).setup().get()
        // Advancing the main looper by 50 ms runs tasks posted with a delay during setup, so the
        // pager has settled before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(0, screen.binding.viewPager.currentItem)

        // Setting the text alone, with no search tap, has to start the search.
        screen.binding.etInput.setText("plan")
        waitFor("result page not shown") { screen.binding.viewPager.currentItem == 1 }
        val results = screen.supportFragmentManager.fragments.filterIsInstance<MyFileInnerFragment>().single()
        assertEquals(4, results.fileType)
        // The result list fills from the server after the page turns.
        waitFor("no results") { results.mAdapter().data.any { it.name == "plan.dwg" } }

        // Back goes to the history page, which now holds the keyword.
        screen.handleBack()
        assertEquals(0, screen.binding.viewPager.currentItem)
        val history = screen.supportFragmentManager.fragments.filterIsInstance<FileSearchHistoryFragment>().single()
        // The history held nothing before, so after one search it must equal exactly this one
        // keyword.
        waitFor("keyword not in the history") { (history.historyAdapter.value as FileSearchHistoryAdapter).data == listOf("plan") }
    }
}
