/*
 * FileSearchViewModel is exercised without its screen. setUp starts a new BackendServer, logs out
 * to get a guest session, waits until its token is stored and uploads two files. tearDown stops
 * Koin and the server, so each test starts with an empty backend. The test collects pagingData and
 * inputFlowState into lists, feeds a keyword through SearchTextWatcher and loads page 2 by hand.
 * It then emits a history entry and clears the history, checking the results on this view model
 * and on a fresh one that reads the same store.
 */
package com.welveno.cad.ui.search

import android.text.Editable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.feed.dialog.SearchTextWatcher
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import app.repository.remote.SuccessState
import app.viewmodel.flow.ClearFileSearchCoroutine
import app.viewmodel.flow.FileSearchEmitCoroutine
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.vm.FileSearchViewModel
import com.welveno.cad.vm.FileViewModel
import com.welveno.cad.vm.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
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
import server.BackendServer
import java.io.File
import testing.waitFor

/** File search: a keyword gives the matching files, is kept in the history, a history entry searches again, the history clears. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class FileSearchJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(null)
        System.setProperty("baseUrl", server.baseUrl())
        val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
        runBlocking { assertEquals(true, LoginViewModel().logout().first()) }
        // The token is written after logout returns, so the store is polled until it holds one;
        // the uploads follow only then.
        waitFor("no token saved") { runBlocking { store.repository().query(store.queryKey).first() } != null }
        for (name in listOf("plan.dwg", "section.dwg")) {
            val local = File(System.getProperty("java.io.tmpdir"), name)
            local.writeText("AC1015 drawing")
            // uploadFile's flow must emit exactly one value, and that value must be a
            // SuccessState, or the test fails.
            assertTrue(runBlocking { FileViewModel().uploadFile(0, local.path).single() } is SuccessState)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun searchListsMatchesKeepsTheHistoryAndAHistoryEntrySearchesAgain() {
        // 22 matches: a full first page of 20, the other two on the next.
        for (i in 1..21) {
            val local = File(System.getProperty("java.io.tmpdir"), "plan$i.dwg")
            local.writeText("AC1015 drawing")
            assertTrue(runBlocking { FileViewModel().uploadFile(0, local.path).single() } is SuccessState)
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[FileSearchViewModel::class.java]
        val pages = mutableListOf<Any?>()
        val picked = mutableListOf<Any?>()
        // Unconfined runs each collector at once in this thread until it first suspends, so both
        // lists are listening before the keyword is typed.
        val listening = CoroutineScope(Dispatchers.Unconfined)
        listening.launch { (vm.pagingData as Flow<Any?>).collect { pages.add(it) } }
        listening.launch { vm.inputFlowState.collect { picked.add(it) } }

        // Typing into the search input: the screen's watcher searches the keyword.
        SearchTextWatcher(activity).afterTextChanged(Editable.Factory.getInstance().newEditable(" plan "))
        assertEquals("plan", vm.keyword)
        waitFor("no results") { pages.isNotEmpty() }
        // Rows of itemType 1 are left out, so only file rows count: 20 of the 22 matches fall on
        // the first page.
        val found = (pages.last() as List<PaperLibEntity>).filter { it.itemType != 1 }
        assertEquals(20, found.size)
        assertTrue(found.all { it.name.startsWith("plan") })
        // Page 2 is requested directly and its first emission is read; 22 - 20 leaves 2 files.
        val next = runBlocking { (vm.loadPage(2) as Flow<Any?>).first() as List<PaperLibEntity> }
        assertEquals(2, next.filter { it.itemType != 1 }.size)
        assertEquals(listOf("plan"), vm.results.value)
        // The history is kept in the store: a new screen starts with it.
        assertEquals(listOf("plan"), FileSearchViewModel().results.value)

        // Tapping a history entry hands its keyword to the screen's input.
        runBlocking { FileSearchEmitCoroutine(vm, "plan").emit() }
        // Equality with a one-element list means the keyword was emitted exactly once.
        waitFor("history entry not picked") { picked == listOf<Any?>("plan") }

        runBlocking { ClearFileSearchCoroutine(vm).clear() }
        assertEquals(emptyList<String>(), vm.results.value)
        assertEquals(emptyList<String>(), FileSearchViewModel().results.value)
        // The scope is cancelled so its collectors stop before Koin and the server go down.
        listening.cancel()
    }
}
