/*
 * Logs a phone user in against a server shared by the class, then drives two account screens built
 * straight from their classes. The settings screen's logout must both finish the activity and
 * leave a guest as the current user in the store that Koin holds. The log-off screen's confirm
 * button must only add a LogoffConfirmDialog to the activity's fragments.
 */
package com.welveno.cad.ui.mine

import android.os.Looper
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import com.welveno.cad.databinding.ActivityAccountSettingBinding
import com.welveno.cad.databinding.ActivityLogoffBinding
import com.welveno.cad.dialog.LogoffConfirmDialog
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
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

/** The account screens (reachable by intent): log out from the settings, the log-off screen asks to confirm. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingJobsTest {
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

    /**
     * The cast throws ClassCastException if Koin binds SettingsHolder to another class. The test
     * reads the current user through the PayViewModelStore type.
     */
    private fun store() = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore

    @Test
    fun logoutFromTheSettingsLeavesAGuestAndTheLogoffScreenAsksToConfirm() {
        val phone = "13800000931"
        logIn(server, phone)

        val settings = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        (settings.binding as ActivityAccountSettingBinding).clLogout.performClick()
        // Both conditions are awaited together, because finishing alone would not show that the
        // store has switched to a guest.
        waitFor("logout did not finish") { settings.isFinishing && store().currentUserInfo()?.isGuest == true }

        val logoff = Robolectric.buildActivity(LogoffActivity::class.java).setup().get()
        (logoff.binding as ActivityLogoffBinding).btnConfirm.performClick()
        // The idle lets the transaction that adds the dialog commit before the activity's fragment
        // list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(logoff.supportFragmentManager.fragments.any { it is LogoffConfirmDialog })
    }
}
