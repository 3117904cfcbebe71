/*
 * Logging out through LogoutConfirmDialog is checked from start to end. Each test starts its own
 * BackendServer and puts its address in the baseUrl system property before the test body runs. The
 * test logs in a phone user, shows the dialog in a bare FragmentActivity and clicks its right
 * button. It then polls until the dialog is detached and the store holds a guest. Koin is stopped
 * after each test so the next test starts from an empty global context.
 */
package com.welveno.cad.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import com.ddx.cadpicbutler.R
import com.welveno.android.ad.repository.localcache.AdLocalCache
import org.junit.After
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

/**
 * Logging out from its confirm dialog: the phone user's data goes, a guest is registered and stored, the dialog closes;
 * the privacy consent given on the first start stays.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutConfirmDialogTest {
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

    /**
     * The SettingsHolder is fetched from the global Koin context and cast to PayViewModelStore;
     * the cast throws ClassCastException if Koin holds another type.
     */
    private fun store() = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore

    @Test
    fun confirmLeavesAGuestSessionAndCloses() {
        val phone = "13800000911"
        // Consent is set before login, so the last assertion shows that logout kept it and not
        // that it was never given.
        AdLocalCache.isPrivacyAgree = true
        logIn(server, phone)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = LogoutConfirmDialog()
        dialog.showWithArguments(activity.supportFragmentManager, null)
        // Running the queued main-looper work builds the dialog, so requireDialog and findViewById
        // find the button.
        shadowOf(Looper.getMainLooper()).idle()

        dialog.requireDialog().findViewById<View>(R.id.btn_right)!!.performClick()
        // Logout finishes asynchronously, so the dialog being detached and the guest user are
        // polled together until both hold.
        waitFor("logout did not finish") { !dialog.isAdded && store().currentUserInfo()?.isGuest == true }
        assertTrue(!store().isLoggedIn())
        assertTrue("consent kept", AdLocalCache.isPrivacyAgree)
    }
}
