package com.welveno.cad.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import com.ddx.cadpicbutler.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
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

/** Logging out from its confirm dialog leaves a guest session (registered with the backend) and closes the dialog. */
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

    @Test
    fun confirmLeavesAGuestSessionAndCloses() {
        val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = LogoutConfirmDialog()
        dialog.showWithArguments(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        dialog.requireDialog().findViewById<View>(R.id.btn_right).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (dialog.isAdded || runBlocking { store.repository().query(store.queryKey).first() } == null) {
            assertTrue("logout did not finish", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(store.isLoggedIn())
    }
}
