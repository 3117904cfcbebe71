/*
 * Robolectric test of deleting the account from LogoffConfirmDialog, against a fresh BackendServer
 * per test. A logged-in user confirms; the handler must get exactly one true, the dialog must
 * close, and a guest must replace the account in the store. Network completion is awaited by
 * polling with waitFor, not by fixed idling.
 */
package com.welveno.cad.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import com.ddx.cadpicbutler.R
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
import testing.waitFor
import testing.logIn

/** Deleting the account from its confirm dialog: center/unregister, a guest in its place, the dialog closes and reports true. */
@RunWith(RobolectricTestRunner::class)
class LogoffConfirmDialogTest {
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

    private fun store() = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore

    @Test
    fun confirmDeletesTheAccountThenReportsTrue() {
        val phone = "13800000921"
        logIn(server, phone)

        val results = mutableListOf<Boolean>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // handler appends every result, so both the count and the value are checked.
        val dialog = LogoffConfirmDialog().apply { handler = { results.add(it) } }
        dialog.showWithArguments(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        dialog.requireDialog().findViewById<View>(R.id.btn_right)!!.performClick()
        waitFor("log-off did not finish") { results.isNotEmpty() }
        assertEquals(listOf(true), results)
        // Idling lets the pending dismissal run before isAdded is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!dialog.isAdded)
        // Also polled, since the guest may be stored after the handler fires.
        waitFor("no guest in place") { store().currentUserInfo()?.isGuest == true }
    }
}
