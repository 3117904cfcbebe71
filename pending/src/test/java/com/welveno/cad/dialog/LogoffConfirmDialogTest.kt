package com.welveno.cad.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import com.ddx.cadpicbutler.R
import com.welveno.cad.vm.LoginViewModel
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

/** Deleting the account from its confirm dialog: center/unregister, then the dialog closes and reports true. */
@RunWith(RobolectricTestRunner::class)
class LogoffConfirmDialogTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(null)
        System.setProperty("baseUrl", server.baseUrl())
        // An account to delete: the guest one logout registers.
        runBlocking { assertEquals(true, LoginViewModel().logout().first()) }
        // Its token is saved on the main thread after the reply.
        val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
        val deadline = System.currentTimeMillis() + 10_000
        while (runBlocking { store.repository().query(store.queryKey).first() } == null) {
            assertTrue("no token saved", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun confirmDeletesTheAccountThenReportsTrue() {
        val results = mutableListOf<Boolean>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = LogoffConfirmDialog().apply { handler = { results.add(it) } }
        dialog.showWithArguments(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        dialog.requireDialog().findViewById<View>(R.id.btn_right).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty()) {
            assertTrue("log-off did not finish", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(true), results)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!dialog.isAdded)
    }
}
