/*
 * VipActivity is checked against a BackendServer shared by the class. The tests cover the three
 * plans and two pay methods the screen loads, the submit button text for a guest and for a
 * logged-in user, a purchase that leaves the user without VIP, and the reward-video entry. open()
 * builds the screen and waits until priceAdapter holds the plans, so each test starts from a
 * loaded screen. store() takes the PayViewModelStore from Koin, whose VIP state and stored video
 * flag the tests read.
 */
package com.welveno.cad.ui.vip

import android.os.Looper
import android.view.View
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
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
import testing.logIn

/** The VIP screen: its plans from the backend stand-in, a purchase that ends unpaid, the reward-video unlock. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class VipActivityTest {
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

    /** Runs the main looper while the screen's requests answer, for about 5 s. */
    private fun runAWhile() {
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            // Each round idles the looper before sleeping, so replies that arrive during a sleep
            // are handled on the next round.
            Thread.sleep(20)
        }
    }

    private fun store() = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore

    private fun open(): VipActivity {
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        waitFor("no plans") { activity.priceAdapter.data.isNotEmpty() }
        return activity
    }

    @Test
    fun plansAndPayMethodsAreListed() {
        val activity = open()
        val titles = activity.priceAdapter.data.map { it.title }
        assertEquals(listOf("月度会员", "年度会员", "永久会员"), titles)
        assertEquals(2, activity.payAdapter.value.data.size)
        // Not logged in: the button leads to login instead of naming a price.
        assertEquals("登录并开通", activity.binding.btnSubmit.text.toString())
    }

    @Test
    fun purchaseWithAlipayEndsUnpaidAndTheUserStaysNonVip() {
        val activity = open()
        // The screen was built for a guest, so updatePayButton is called after logging in to
        // refresh the button's text.
        logIn(server, "13800000011")
        activity.updatePayButton()
        assertTrue(activity.binding.btnSubmit.text.toString().startsWith("确认协议并支付"))
        activity.binding.checkbox.isChecked = true
        // The first pay method is Alipay; its stand-in answers unpaid.
        activity.binding.btnSubmit.performClick()
        runAWhile()
        // After the unpaid outcome the screen stays open and the store still reports no VIP.
        assertFalse(activity.isFinishing)
        assertFalse(store().isVip())
    }

    @Test
    fun watchingTheRewardVideoStoresTheFlagAndHidesTheEntry() {
        val activity = open()
        val store = store()
        assertEquals(View.VISIBLE, activity.binding.clVideo.visibility)
        // The check passes false as the default, which is also what is read when the flag has
        // never been stored.
        assertFalse(store.storage().getBoolean(store.videoKey, false))
        activity.binding.clVideo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The reward ad stand-in is a dialog; closing it counts as having watched it.
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(store.storage().getBoolean(store.videoKey, false))
        assertEquals(View.GONE, activity.binding.clVideo.visibility)
        // Both the video entry and its label are hidden once the flag is stored.
        assertEquals(View.GONE, activity.binding.btnLabel.visibility)
    }
}
