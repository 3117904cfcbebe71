/*
 * Checks the Me tab's screens under Robolectric, each test with its own server whose address is
 * put in the baseUrl property first. Fragments are hosted in a bare FragmentActivity, committed
 * with commitNow, and followed by an idle so their posted loads run; activities are built
 * directly. Outcomes are read from the intents Robolectric records, the child fragment managers,
 * or the store Koin holds. Results that depend on the server are awaited with waitFor rather than
 * a single idle.
 */
package com.welveno.cad.ui.mine

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import app.core.AgreementUrls
import com.ddx.cadpicbutler.R
import com.welveno.cad.databinding.ActivityFeedbackBinding
import com.welveno.cad.databinding.FragmentMineBinding
import com.welveno.cad.databinding.FragmentMyBinding
import com.welveno.cad.dialog.AboutDialog
import com.welveno.cad.ui.SimpleBrowserActivity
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
import testing.crashesDuring
import testing.waitFor
import testing.logIn

/** The mine tab's jobs (profile header, menu, feedback, agreement pages, about, contact us, MyFragment) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Started per test rather than per class, so each test gets a new server instance, and
        // logIn is always handed this test's instance.
        server = BackendServer.start(null)
        System.setProperty("baseUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        // The server is stopped after every test because setUp starts a new one before the next.
        stopKoin()
        server.stop()
    }

    private fun store() = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore

    /**
     * Hosts a fresh MineFragment in android.R.id.content. commitNow creates its view at once, and
     * the idle runs what it posted, so its binding can be read on return.
     */
    private fun showMine(): Pair<FragmentActivity, MineFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun headerShowsNotLoggedInThenThePhoneUserOnResume() {
        // The controller is kept, unlike in showMine, so the same activity can later be paused and
        // resumed.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val fragment = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = fragment.binding as FragmentMineBinding
        assertEquals(activity.getString(R.string.mine_not_login), binding.tvUserName.text.toString())
        // Before login the exit row is hidden; it and the log-off row become visible only once the
        // resume below has fetched a logged-in user.
        assertEquals(View.GONE, binding.rlExit.visibility)

        logIn(server, "13800000111")
        // On resume the user info is fetched (customer/info), stored and shown.
        controller.pause().resume()
        waitFor("header not refreshed on resume") { binding.rlExit.visibility == View.VISIBLE }
        // The shown name must equal the nickname the store holds after that fetch, not a value
        // fixed by the test.
        assertEquals(store().getNickname(), binding.tvUserName.text.toString())
        assertEquals(View.VISIBLE, binding.rlExit.visibility)
        assertEquals(View.VISIBLE, binding.rlZhuxiao.visibility)
    }

    @Test
    fun menuOpensCollectionsFeedbackAboutLoginAndTheAccountDialogs() {
        val (activity, fragment) = showMine()
        val binding = fragment.binding as FragmentMineBinding
        // Keys are the views to click and values the class name each click must start. The VIP
        // entry is clicked through the parent of btn_vip.
        val opened = mapOf(
            binding.rlShoucang to MyCollectActivity::class.java.name,
            binding.rlYjfk to FeedbackActivity::class.java.name,
            binding.rlGywm to AboutUsActivity::class.java.name,
            binding.llUserInfo to com.welveno.cad.ui.login.LoginActivity::class.java.name,
            binding.root.findViewById<View>(R.id.btn_vip)!!.parent as View to com.welveno.cad.ui.vip.VipActivity::class.java.name,
        )
        for ((view, screen) in opened) {
            view.performClick()
            // nextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the activity its own click started.
            assertEquals(screen, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        // Log out and delete account ask first, in dialogs of this fragment.
        binding.rlExit.performClick()
        binding.rlZhuxiao.performClick()
        // One idle commits both dialog transactions, so both dialogs are expected among the
        // fragment's children at once.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.childFragmentManager.fragments.any { it is com.welveno.cad.dialog.LogoutConfirmDialog })
        assertTrue(fragment.childFragmentManager.fragments.any { it is com.welveno.cad.dialog.LogoffConfirmDialog })
    }

    @Test
    fun feedbackRefusesEmptyTextAndClosesOnceSent() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val binding = activity.binding as ActivityFeedbackBinding
        binding.tvSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With empty fields, the submit click must leave the screen open, even after the idle has
        // run anything the click posted.
        assertFalse(activity.isFinishing)

        binding.etInput.setText("图纸打不开")
        binding.etContact.setText("13800000222")
        // The selected state is read straight after the two setText calls with no looper run, so
        // it must follow the text synchronously.
        assertTrue(binding.tvSubmit.isSelected)
        binding.tvSubmit.performClick()
        waitFor("feedback was not sent") { activity.isFinishing }
    }

    @Test
    fun aboutShowsTheVersionAndTheExtraInfo() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val version = activity.findViewById<TextView>(R.id.tv_version)!!.text.toString()
        assertEquals("版本号：V3.1.6", version)
        val extraInfo = activity.findViewById<android.view.ViewGroup>(R.id.extra_info_layout)!!
        // The extra info rows appear only after a load, so the click waits until at least one
        // child exists.
        waitFor("extra info not shown") { extraInfo.childCount > 0 }
        // A link of the list opens in the in-app browser.
        extraInfo.getChildAt(0).performClick()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(SimpleBrowserActivity::class.java.name, link.component!!.className)
        assertEquals("https://beian.miit.gov.cn/", link.getStringExtra("url"))
    }

    @Test
    fun privacyPolicyAndUserAgreementOpenTheBrowserOnTheirUrls() {
        val (activity, fragment) = showMine()
        val binding = fragment.binding as FragmentMineBinding
        // The expected addresses come from the AgreementUrls that Koin provides, so the test
        // follows whatever that binding holds.
        val urls = GlobalContext.get().get<AgreementUrls>()
        binding.rlYszc.performClick()
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(SimpleBrowserActivity::class.java.name, policy.component!!.className)
        assertEquals(urls.policyUrl, policy.getStringExtra("url"))

        binding.rlYhxy.performClick()
        val service = shadowOf(activity).nextStartedActivity
        assertEquals(urls.serviceUrl, service.getStringExtra("url"))
        // The browser is built from the intent the click produced, so its title and the URL its
        // WebView last loaded must come from that intent.
        val browser = Robolectric.buildActivity(SimpleBrowserActivity::class.java, service).setup().get()
        assertEquals("用户协议", browser.binding.titleBar.titleText.text.toString())
        assertEquals(urls.serviceUrl, shadowOf(browser.webView).lastLoadedUrl)
        // The pages are served at those addresses.
        for ((url, title) in listOf(urls.policyUrl to "隐私政策", urls.serviceUrl to "用户协议", urls.vipUrl to "会员协议")) {
            // readText fetches each page over HTTP. The url is the assertion message, so a failure
            // names the page that lacked its title.
            assertTrue(url, java.net.URL(url).readText().contains(title))
        }
    }

    @Test
    fun contactUsSavesTheQrCodeToPictures() {
        // The public Pictures directory is where the saved file is searched for, so it must exist
        // before the save runs.
        val pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES)
        pictures.mkdirs() // present on a device
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        // Inside crashesDuring, the coroutine object is invoked as a suspend function taking the
        // granted flag. runBlocking waits for the save to finish before the file check.
        val crashes = crashesDuring {
            // The save, as the storage-access flow hands it true once access is granted.
            kotlinx.coroutines.runBlocking { (app.ui.mine.SaveQrCodeCoroutine(activity, null) as suspend (Boolean) -> Unit)(true) }
            assertTrue("QR code not saved", pictures.listFiles()?.any { it.name.startsWith("qrcode_") } == true)
            // The media scan that follows may report no URI (it does here): that ends nothing.
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Comparing with an empty list makes a failure print every throwable that was collected.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun myFragmentShowsTheHeaderAndOpensContactUsAndAbout() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MyFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = fragment.binding as FragmentMyBinding
        // With no login in this test, MyFragment must show the same not-logged-in text as
        // MineFragment.
        assertEquals(activity.getString(R.string.mine_not_login), binding.tvUserName.text.toString())

        binding.btnUs.performClick()
        assertEquals(ContactUsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        binding.btnAbout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // About opens as a dialog in the fragment's child manager rather than as an activity, so
        // the idle must commit it before the check.
        assertTrue(fragment.childFragmentManager.fragments.any { it is AboutDialog })
    }
}
