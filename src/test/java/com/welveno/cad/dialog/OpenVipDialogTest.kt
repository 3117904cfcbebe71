/*
 * The VIP sheet is checked in a real VipActivity. Its plan and payment lists come from a
 * BackendServer that is shared by the whole class. The test waits for the price adapter to fill,
 * then taps the video entry and accepts the offer. It dismisses the ad dialog and reads the flag
 * stored under videoKey before and after the dismissal. Koin is stopped after every test, but the
 * server stays up until the class ends.
 */
package com.welveno.cad.dialog

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import com.welveno.cad.ui.vip.VipActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import testing.waitFor

/** The VIP sheet: its plans from the backend stand-in and its reward-video unlock. */
@RunWith(RobolectricTestRunner::class)
class OpenVipDialogTest {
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
    fun theSheetListsThePlansAndTheRewardVideoHidesItsEntry() {
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        val dialog = OpenVipDialog()
        dialog.show(activity.supportFragmentManager, "OpenVipDialog")
        // Plans load asynchronously, so the adapter is polled until it holds data before its
        // titles and order are compared.
        waitFor("no plans") { dialog.priceAdapter.data.isNotEmpty() }
        assertEquals(listOf("月度会员", "年度会员", "永久会员"), dialog.priceAdapter.data.map { it.title })
        // Exactly two payment methods are expected in payAdapter.
        assertEquals(2, dialog.payAdapter.data.size)
        assertEquals("登录并开通", dialog.binding.btnSubmit.text.toString())

        val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
        assertEquals(View.VISIBLE, dialog.binding.clVideo.visibility)
        dialog.binding.clVideo.performClick()
        // Idling the main looper lets the click show the offer dialog before getLatestDialog reads
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        // The offer, then the reward ad stand-in (a dialog; closing it counts as having watched it).
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Accepting the offer alone must not set the flag, so the unlock is tied to the ad dialog
        // closing.
        assertFalse(store.storage().getBoolean(store.videoKey, false))
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // Once the ad dialog is dismissed the flag is stored, and the video entry and its label
        // are both set to GONE.
        assertTrue(store.storage().getBoolean(store.videoKey, false))
        assertEquals(View.GONE, dialog.binding.clVideo.visibility)
        assertEquals(View.GONE, dialog.binding.btnLabel.visibility)
    }
}
