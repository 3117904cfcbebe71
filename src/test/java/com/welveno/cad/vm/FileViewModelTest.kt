/*
 * FileViewModel is tested through its real repositories against a BackendServer that is started
 * for each test and stopped afterwards, along with Koin. A guest starts with no view records.
 * After deleteItem on a drawing taken from fetchItemDetail(0), fetchHomeList holds exactly that
 * drawing, not collected. updateItemStatus then sets the drawing's collect flag, which shows both
 * in the record and in fetchPapers(1), and clears it again.
 */
package com.welveno.cad.vm

import android.os.Looper
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import com.welveno.cad.entity.PaperLibEntity
import kotlinx.coroutines.flow.first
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** The view-record list and the collect toggle, through FileViewModel and the real repositories. */
@RunWith(RobolectricTestRunner::class)
class FileViewModelTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(null)
        System.setProperty("baseUrl", server.baseUrl())
        val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
        // A guest session, as logout leaves one: its token is saved on the main thread after the reply.
        runBlocking { assertEquals(true, LoginViewModel().logout().first()) }
        // Polling gives up after 10 s; the assert runs before each idle, so a missing token fails
        // with its message instead of looping on.
        val deadline = System.currentTimeMillis() + 10_000
        while (runBlocking { store.repository().query(store.queryKey).first() } == null) {
            assertTrue("no token saved", System.currentTimeMillis() < deadline)
            // Idling lets the main thread save the token before the next query.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Suppress("UNCHECKED_CAST")
    private fun FileViewModel.viewRecords() = runBlocking { fetchHomeList().first() as List<PaperLibEntity> }

    @Test
    fun openedDrawingIsRecordedAndItsCollectToggles() = runBlocking {
        val vm = FileViewModel()
        assertTrue(vm.viewRecords().isEmpty())
        val drawing = (vm.fetchItemDetail(0).first() as List<PaperLibEntity>).first()

        assertEquals(true, vm.deleteItem(drawing.drawingId).first())
        val record = vm.viewRecords().single()
        assertEquals(drawing.drawingId, record.drawingId)
        assertEquals(drawing.name, record.name)
        assertFalse(record.isCollect)

        assertEquals(true, vm.updateItemStatus(drawing.drawingId, true).first())
        assertTrue(vm.viewRecords().single().isCollect)
        val collected = vm.fetchPapers(1).first() as List<PaperLibEntity>
        assertEquals(listOf(drawing.drawingId), collected.map { it.drawingId })

        // Clearing the flag keeps the record; only its isCollect goes back to false.
        assertEquals(true, vm.updateItemStatus(drawing.drawingId, false).first())
        assertFalse(vm.viewRecords().single().isCollect)
    }
}
