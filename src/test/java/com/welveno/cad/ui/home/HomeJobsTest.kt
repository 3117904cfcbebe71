/*
 * The home tab's jobs are checked against a BackendServer, with a guest session set up before each
 * test. The tests cover the import tutorial's jump button and a file result handed to
 * HomeDwgPickHandler. They also cover a VIEW intent sent to CadEntryActivity, the browsing-history
 * screen, and the home fragment's ad container and search bar. Ad dialogs are dismissed through
 * ShadowDialog so the flow goes on. Launches are read from the shadow activity's started-intent
 * queue. setUp replaces ActivityStack.instance before anything else, so the stack records only
 * this test's activities.
 */
package com.welveno.cad.ui.home

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import app.home.HomeDwgPickHandler
import app.home.ViewRecordClickListener
import com.ddx.cadpicbutler.R
import com.welveno.cad.databinding.FragmentHomeBinding
import com.welveno.cad.dialog.DeleteViewRecordConfirmDialog
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.galrator.PaperLibSearchActivity
import com.welveno.cad.ui.main.CadEntryActivity
import com.welveno.cad.vm.FileViewModel
import com.welveno.cad.vm.LoginViewModel
import com.welveno.cadlib.ac.DwgActivity
import core.LaunchHandler
import java.io.ByteArrayInputStream
import lifecycle.ActivityStack
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import testing.rowShown
import testing.waitFor

/** The home tab: import guides, a local DWG import, a drawing from another app, browsing history, search and banner. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // App registers its activity stack once per JVM; this test's application gets a fresh one, so
        // the current activity is this test's.
        ActivityStack.instance = ActivityStack().also { RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(it) }
        server = BackendServer.start(null)
        System.setProperty("baseUrl", server.baseUrl())
        val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
        // A guest session, as logout leaves one.
        runBlocking { assertEquals(true, LoginViewModel().logout().first()) }
        // The guest token is saved after logout reports true, so the stored value is polled until
        // it is non-null.
        waitFor("no token saved") { runBlocking { store.repository().query(store.queryKey).first() } != null }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * commitNow attaches the fragment synchronously, so its view and binding exist when this
     * returns.
     */
    private fun homeIn(host: FragmentActivity): HomeFragment =
        HomeFragment().also { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }

    @Test
    fun weChatGuideOpensWeChatOnlyWhenInstalled() {
        // With is_qq false the tutorial is built for WeChat, and its jump label is checked next.
        val intent = Intent(RuntimeEnvironment.getApplication(), ImportTutorialActivity::class.java).putExtra("is_qq", false)
        val activity = Robolectric.buildActivity(ImportTutorialActivity::class.java, intent).setup().get()
        val jump = activity.findViewById<TextView>(R.id.tv_jump)!!
        assertEquals("跳转微信", jump.text.toString())

        // Not installed: a prompt only, nothing is launched.
        jump.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A null next intent means no activity was started.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        // The package and a MAIN/LAUNCHER resolve entry in it are both registered, so a launch
        // intent for that package resolves in the shadow package manager.
        val pm = shadowOf(activity.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        pm.addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.tencent.mm"; name = "com.tencent.mm.ui.LauncherUI" } })
        jump.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.tencent.mm", shadowOf(activity).nextStartedActivity.component!!.packageName)
    }

    @Test
    fun pickedDwgIsImportedAndOpensAfterTheAdWhileOtherFilesAreRefused() {
        val host = Robolectric.buildActivity(ImportTutorialActivity::class.java).setup().get()
        val home = homeIn(host)
        // Dialogs are counted before the picks, so a refused file shows up as no new dialog.
        val dialogs = ShadowDialog.getShownDialogs().size

        val text = File(host.cacheDir, "notes.txt").apply { writeText("x") }
        HomeDwgPickHandler(host, home, null).invoke(ActivityResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(text))), null)
        shadowOf(Looper.getMainLooper()).idle()
        // The .txt result adds no dialog, so no ad is shown and nothing is opened.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)

        val drawing = File(host.cacheDir, "plan.dwg").apply { writeText("AC1032") }
        val uri = Uri.fromFile(drawing)
        // The stream registered for the uri holds the same text as the file, so the copy's content
        // is expected to match either.
        shadowOf(host.contentResolver).registerInputStream(uri, ByteArrayInputStream("AC1032".toByteArray()))
        HomeDwgPickHandler(host, home, null).invoke(ActivityResult(Activity.RESULT_OK, Intent().setData(uri)), null)
        shadowOf(Looper.getMainLooper()).idle()
        // The ad comes first; the imported copy opens once it is closed.
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(DwgActivity::class.java.name, started.component!!.className)
        // The file extra names the imported copy, which keeps the picked file's name and content.
        val copy = File(started.getStringExtra("file")!!)
        assertEquals("plan.dwg", copy.name)
        assertEquals("AC1032", copy.readText())
    }

    @Test
    fun drawingFromAnotherAppWaitsForTheStartUpWhenTheAppIsNotRunning() {
        val drawing = File(RuntimeEnvironment.getApplication().cacheDir, "shared.dwg").apply { writeText("AC1032") }
        val view = Intent(RuntimeEnvironment.getApplication(), CadEntryActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.fromFile(drawing))
        val entry = Robolectric.buildActivity(CadEntryActivity::class.java, view).setup().get()
        // The pending file is held by the Koin LaunchHandler; !! fails the test if the entry did
        // not record it.
        val pending = GlobalContext.get().get<LaunchHandler>().pendingFile!!
        assertEquals(drawing.absolutePath, pending.path)
        // The entry hands over to the launcher activity, named here by its class-name string, and
        // finishes itself.
        assertEquals("com.welveno.cad.ui.LauncherActivity", shadowOf(entry).nextStartedActivity.component!!.className)
        assertTrue(entry.isFinishing)
    }

    @Test
    fun browsingHistoryListsCollectsAsksBeforeDeletingAndOpens() {
        val vm = FileViewModel()
        @Suppress("UNCHECKED_CAST")
        val drawing = runBlocking { (vm.fetchItemDetail(0).first() as List<PaperLibEntity>).first() }
        // deleteItem must emit true for that id before the history screen is built.
        assertEquals(true, runBlocking { vm.deleteItem(drawing.drawingId).first() })

        val activity = Robolectric.buildActivity(ViewRecordActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen is the fragment the activity puts in fl_container once the looper has run.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.fl_container) as ViewRecordFragment
        // The screen loads the records itself, and the record's row is laid out.
        waitFor("record not shown") { rowShown(screen.requireView(), drawing.name, 0) }
        val record = screen.getAdapter().data.first { it.drawingId == drawing.drawingId }
        val listener = ViewRecordClickListener(screen.getAdapter(), screen)
        // position() looks up the index again on each call, so every action uses the record's
        // current place in the adapter.
        fun position() = screen.getAdapter().data.indexOf(record)

        // The collect child click toggles the record, and isCollect is polled because the change
        // is asynchronous.
        listener.onItemChildClick(screen.getAdapter(), View(activity).apply { id = R.id.iv_collect }, position())
        waitFor("not collected") { record.isCollect }

        listener.onItemChildClick(screen.getAdapter(), View(activity).apply { id = R.id.iv_delete }, position())
        shadowOf(Looper.getMainLooper()).idle()
        // Delete only opens the confirm dialog in the screen's child fragment manager; the record
        // is not removed at this point.
        assertTrue(screen.childFragmentManager.fragments.any { it is DeleteViewRecordConfirmDialog })

        listener.onItemClick(screen.getAdapter(), View(activity), position())
        shadowOf(Looper.getMainLooper()).idle()
        // The ad dialog shown by the item click is dismissed so the viewer can start.
        ShadowDialog.getLatestDialog().dismiss()
        var started: Intent? = null
        waitFor("viewer not started") { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(DwgActivity::class.java.name, started!!.component!!.className)
    }

    @Test
    fun searchEntryOpensLibrarySearchAndTheBannerShowsForNonVip() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = homeIn(host)
        val binding = home.binding as FragmentHomeBinding
        // For a user without VIP, the ad container holds one child and the no-data image stays
        // hidden.
        assertEquals(1, binding.adContainer.childCount)
        assertEquals(View.GONE, binding.ivNoData.visibility)

        binding.llSearch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PaperLibSearchActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
