/*
 * Drives the my-files screens against a per-test server. On it, setUp logs out to a guest and
 * uploads one small local file, so every list starts from a known state. openList builds
 * MyFileActivity for a FileType and returns its one MyFileInnerFragment, and files() strips the ad
 * rows from that fragment's adapter data. Tests act on a file row through MyFileItemClickListener
 * or the row's own views. They check the result in the adapter, the started intents, the child
 * fragments and a fresh fetch from the server through FileViewModel.
 */
package com.welveno.cad.ui.myfile

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.collect.PayViewModelStore
import app.common.FileUtils
import app.collect.SettingsHolder
import app.myfile.MyFileItemClickListener
import app.repository.remote.SuccessState
import com.ddx.cadpicbutler.R
import com.welveno.cad.dialog.DeleteFileConfirmDialog
import com.welveno.cad.dialog.ShareDialog
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.vm.FileViewModel
import com.welveno.cad.vm.LoginViewModel
import com.welveno.cadlib.ac.DwgActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.io.File
import java.time.Duration
import testing.changeLayoutOn
import testing.laidOutRow
import testing.rowShown
import testing.waitFor
import testing.waitSettled

/** My files: the lists, open / collect / share from a list, and the change-layout button, against the backend stand-in. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class MyFileJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(null)
        System.setProperty("baseUrl", server.baseUrl())
        val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
        // A guest session, as logout leaves one, with one uploaded file.
        runBlocking { assertEquals(true, LoginViewModel().logout().first()) }
        waitFor("no token saved") { runBlocking { store.repository().query(store.queryKey).first() } != null }
        // The file is written to the JVM temp directory so the upload has a real path to read. Its
        // name's plan prefix is how a list test later finds it.
        val local = File(System.getProperty("java.io.tmpdir"), "plan.dwg")
        local.writeText("AC1015 drawing")
        // single() fails unless the upload flow emits exactly one value, and that value must be a
        // SuccessState before any test runs.
        assertTrue(runBlocking { FileViewModel().uploadFile(0, local.path).single() } is SuccessState)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Type 1 marks the ad row, so what remains are the files. A list holding only an ad gives an
     * empty result.
     */
    private fun files(list: MyFileInnerFragment) = list.mAdapter().data.filter { it.itemType != 1 }

    /** MyFileActivity for the given FileType, as the Me page starts it; the list refreshes itself. */
    private fun openList(fileType: Int): Pair<MyFileActivity, MyFileInnerFragment> {
        // single() below fails unless the activity hosts exactly one MyFileInnerFragment.
        val intent = Intent(RuntimeEnvironment.getApplication(), MyFileActivity::class.java).putExtra("FileType", fileType)
        val activity = Robolectric.buildActivity(MyFileActivity::class.java, intent).setup().get()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<MyFileInnerFragment>().single()
    }

    @Test
    fun myFilesListTheUploadAndAnEmptyCollectionHoldsOnlyTheAdRow() {
        // Type 2 is the list in which the upload shows, found by its plan prefix and expected in
        // the list form, row type 0.
        val (_, mine) = openList(2)
        waitFor("my file not shown") { rowShown(mine.requireView(), files(mine).firstOrNull { it.name.startsWith("plan") }?.name, 0) }

        val (_, collections) = openList(3)
        // For a user who is not ad-free an empty collection list holds only the ad row.
        waitFor("no ad row") { collections.mAdapter().data.map { it.itemType } == listOf(1) }
        assertTrue(files(collections).isEmpty())
    }

    @Test
    fun aFileOpensAfterTheAdAndCanBeCollectedAndShared() {
        val (activity, mine) = openList(2)
        waitSettled("my file not listed") { files(mine).isNotEmpty() }
        val file = files(mine).first()
        // The position is taken in the full adapter data, ad rows included, because the listener
        // is given that adapter.
        val position = mine.mAdapter().data.indexOf(file)
        val listener = MyFileItemClickListener(mine.mAdapter(), mine)

        listener.onItemChildClick(mine.mAdapter(), View(activity).apply { id = R.id.iv_collect }, position)
        // The icon state changes only once the server's answer is applied, hence the wait. The
        // server's collection list must then hold exactly this drawing.
        waitFor("not collected") { file.isCollect }
        val collected = runBlocking { FileViewModel().fetchPapers(1).first() as List<PaperLibEntity> }
        assertEquals(listOf(file.drawingId), collected.map { it.drawingId })

        listener.onItemChildClick(mine.mAdapter(), View(activity).apply { id = R.id.iv_share }, position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(mine.childFragmentManager.fragments.any { it is ShareDialog })

        listener.onItemClick(mine.mAdapter(), View(activity), position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The ad comes first; the file opens once it is closed.
        ShadowDialog.getLatestDialog().dismiss()
        var started: Intent? = null
        // The wait keeps reading started intents until the viewer's appears. Its name extra must
        // then equal the file's name.
        waitFor("viewer not started") { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(DwgActivity::class.java.name, started!!.component!!.className)
        assertEquals(file.name, started!!.getStringExtra("name"))

        // A collect the server refuses (a session it does not know: "not logged in") leaves the icon as it was.
        val toasts = ShadowToast.shownToastCount()
        val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
        runBlocking { store.repository().save(store.queryKey, "expired") }
        listener.onItemChildClick(mine.mAdapter(), View(activity).apply { id = R.id.iv_collect }, position)
        waitFor("refusal not shown") { ShadowToast.shownToastCount() > toasts }
        shadowOf(Looper.getMainLooper()).idle()
        // The file was collected earlier, so this click would uncollect it. isCollect staying true
        // shows that the refusal left the row as it was.
        assertTrue(file.isCollect)
    }

    @Test
    fun theChangeLayoutButtonRetypesTheRows() {
        val (activity, mine) = openList(2)
        waitSettled("my file not listed") { files(mine).isNotEmpty() }

        // The home page's change-layout button: on gives a row per line, off the two-column grid.
        val toggle = changeLayoutOn(activity)
        // The reload the flag starts settles first, so its rows cannot come after the retype below.
        waitSettled("rows not typed for the flag") { files(mine).all { it.itemType == 0 } }
        var retyped = false
        // The observer runs inside adapter notifications, so retyped turns true at the very change
        // that leaves every file row typed 10. It stays false while any row is still 0.
        mine.mAdapter().registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                retyped = files(mine).isNotEmpty() && files(mine).all { it.itemType == 10 }
            }

            // The reload the flag starts may come first: its rows arrive typed already.
            override fun onChanged() = onItemRangeChanged(0, 0)
        })
        toggle()
        // Task by task, checking the rows at each change of the list.
        val deadline = System.currentTimeMillis() + 10_000
        while (!retyped) {
            assertTrue("rows not retyped", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        // The grid rows are laid out with the file row.
        val rows = mine.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Exact 480 by 800 specs give the list a size, and layout places its children. This way
        // the rows of the new type exist as views for rowShown.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 800)
        assertTrue(rowShown(mine.requireView(), files(mine).first().name, 10))
    }

    @Test
    fun theMoreMenuDeletesTheFileOnTheServer() {
        val (_, mine) = openList(2)
        // firstOrNull keeps the condition false, rather than throwing, while the list is still
        // empty.
        waitFor("my file not shown") { rowShown(mine.requireView(), files(mine).firstOrNull()?.name, 0) }
        val file = files(mine).first()
        val (_, row) = laidOutRow(mine.requireView(), file.name)

        // A local copy is made at the download path for the file's name, so the test can see that
        // the delete removes it too.
        val local = File(FileUtils.getDownloadPath(file.name))
        local.parentFile?.mkdirs()
        local.writeText("dwg")

        // The row's more icon opens the menu; its delete asks first, then the server drops the file with its local copy.
        row.findViewById<View>(R.id.iv_more)!!.performClick()
        // The menu is a popup window, reached as the application's latest popup. Its delete entry
        // only opens the confirm dialog.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<View>(R.id.tv_delete)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = mine.childFragmentManager.fragments.filterIsInstance<DeleteFileConfirmDialog>().single()
        // Clicking btn_right confirms the delete. single() fails if no such dialog, or more than
        // one, was added.
        confirm.requireDialog().findViewById<View>(R.id.btn_right)!!.performClick()
        waitFor("row not removed") { files(mine).none { it.otherId == file.otherId } }
        // By the time the row is gone, the confirm dialog must have left the fragment manager.
        assertFalse(confirm.isAdded)
        assertFalse(local.exists())
        // A fresh fetch from the server must no longer list the file, matched by otherId as in the
        // row check above.
        val left = runBlocking { FileViewModel().fetchPapersByType(0, 1).first() as List<PaperLibEntity> }
        assertFalse(left.any { it.otherId == file.otherId })
    }
}
