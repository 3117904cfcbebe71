/*
 * Drives a start through LauncherActivity twice: once with consent unset and once with consent
 * already stored. It then follows the intent the launcher leaves into MainActivity. One server
 * serves every test of the class, and its address goes into the baseUrl system property before any
 * activity is built. The main looper is idled by hand, so posted work runs at known points.
 * checkMainScreen consumes the launcher's started intent, so each test can call it once per
 * launcher.
 */
package com.welveno.cad.ui.main

import android.os.Looper
import android.view.View
import com.ddx.cadpicbutler.R
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.cad.databinding.ActivityMainBinding
import com.welveno.cad.ui.LauncherActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer

/** The app's start from its launcher: privacy consent on the first start, none on the second; then the three tabs. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        private lateinit var server: BackendServer

        // The tabs load their data from the backend stand-in.
        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackendServer.start(null)
            System.setProperty("baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun tearDown() {
        // Clears Koin's global context so that the next test's application can start it again from
        // nothing.
        stopKoin()
    }

    /** Starts MainActivity from the intent the launcher sent and checks its tabs and pages. */
    private fun checkMainScreen(launcher: LauncherActivity) {
        // nextStartedActivity also takes the intent off Robolectric's queue, so it must be read
        // here and nowhere earlier.
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // Building with that very intent gives MainActivity whatever extras the launcher put in
        // it. The idle then runs the work the tabs posted while starting.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = main.binding as ActivityMainBinding
        assertEquals(3, binding.tabSegment.tabCount)
        assertEquals(3, binding.viewPager.adapter?.itemCount)
        assertEquals(0, binding.viewPager.currentItem)
        // A tab tap switches the page.
        binding.tabSegment.selectTab(2, true, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, binding.viewPager.currentItem)
    }

    @Test
    fun firstStartAsksConsentThenShowsMainTabs() {
        // A fresh install: no consent stored yet.
        AdLocalCache.isPrivacyAgree = false
        // setup() takes the launcher through create, start and resume. The dialog is checked
        // without running the looper, so it must already be showing after that pass.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull("privacy dialog", dialog)
        assertTrue(dialog.isShowing)
        // The agree button shows its colour under its white text.
        val agree = dialog.findViewById<View>(R.id.btn_agree)!!
        // The cast holds only while the button's background is a GradientDrawable. Its default
        // colour must equal primaryColor as resolved through the launcher.
        val colour = (agree.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        assertEquals(launcher.getColor(R.color.primaryColor), colour)
        agree.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdLocalCache.isPrivacyAgree)
        checkMainScreen(launcher)
    }

    @Test
    fun secondStartGoesStraightToMainTabs() {
        // Consent recorded by an earlier start.
        AdLocalCache.isPrivacyAgree = true
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric resets the latest dialog between tests, so null here means this launcher
        // showed none, even after the idle ran its posted work.
        assertNull("no consent asked", ShadowDialog.getLatestDialog())
        checkMainScreen(launcher)
    }
}
