/*
 * Robolectric tests of FileRenameDialog with a fresh BackendServer per test, whose address goes
 * into the baseUrl property before anything runs. show passes the file as Gson JSON under "data"
 * and idles 50 ms so the dialog is built; confirm is the right button. The first test needs no
 * backend data. The second creates a session, uploads a real temp file, renames it through the
 * dialog and lists it again.
 */
package com.welveno.cad.dialog

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import app.repository.remote.SuccessState
import com.ddx.cadpicbutler.R
import com.google.gson.Gson
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.vm.FileViewModel
import com.welveno.cad.vm.LoginViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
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
import server.BackendServer
import java.io.File
import java.time.Duration
import testing.waitFor

/**
 * The rename dialog (rename): an empty name is refused, an unchanged one just closes, a new
 * one renames the file on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class FileRenameDialogTest {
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

    private fun show(entity: PaperLibEntity): FileRenameDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = FileRenameDialog()
        dialog.arguments = Bundle().apply { putString("data", Gson().toJson(entity)) }
        dialog.showWithArguments(activity.supportFragmentManager, null)
        // 50 ms of looper time lets the show transaction and anything the dialog posts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return dialog
    }

    @Test
    fun emptyNameIsRefusedAndAnUnchangedOneJustCloses() {
        val dialog = show(PaperLibEntity(0, drawingId = 5, otherId = 7, name = "plan.dwg"))
        val input = dialog.requireDialog().findViewById<EditText>(R.id.et_input)!!
        val confirm = dialog.requireDialog().findViewById<View>(R.id.btn_right)!!

        // Whitespace only counts as empty, so confirming leaves the dialog open.
        input.setText("   ")
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(dialog.isAdded)

        // "plan" equals the file name minus its .dwg, so this counts as unchanged.
        input.setText("plan")
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertFalse(dialog.isAdded)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aNewNameRenamesTheFile() {
        val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
        // logout() yields a guest session, and its first value must be true.
        runBlocking { assertEquals(true, LoginViewModel().logout().first()) }
        // Polls until a token is stored under queryKey, so the upload and listing below run with
        // that session.
        waitFor("no token saved") { runBlocking { store.repository().query(store.queryKey).first() } != null }
        // A real file in the temp directory for uploadFile to read and send.
        val local = File(System.getProperty("java.io.tmpdir"), "plan.dwg")
        local.writeText("AC1015 drawing")
        assertTrue(runBlocking { FileViewModel().uploadFile(0, local.path).single() } is SuccessState)
        // single() also checks that the listing holds exactly the uploaded file.
        val file = runBlocking { FileViewModel().fetchPapersByType(0, 1).first() as List<PaperLibEntity> }.single()
        assertEquals("plan.dwg", file.name)

        val dialog = show(file)
        dialog.requireDialog().findViewById<EditText>(R.id.et_input)!!.setText("floor")
        dialog.requireDialog().findViewById<View>(R.id.btn_right)!!.performClick()
        // The rename goes over the network, so this polls until the dialog removes itself instead
        // of idling for a fixed time.
        waitFor("dialog still open") { !dialog.isAdded }

        val renamed = runBlocking { FileViewModel().fetchPapersByType(0, 1).first() as List<PaperLibEntity> }.single()
        assertEquals(file.otherId, renamed.otherId)
        // The new name keeps the .dwg extension, so floor becomes floor.dwg on the same otherId.
        assertEquals("floor.dwg", renamed.name)
    }
}
