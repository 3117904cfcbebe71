/*
 * Robolectric tests of the file "more" sheet. tapItem builds the sheet's arguments (the file as
 * Gson JSON, a deleteType, and the items as a parcelable list), shows the sheet and calls the
 * adapter's item click listener directly. Each test then checks that the sheet was removed and
 * that the matching dialog was added to the same fragment manager.
 */
package com.welveno.cad.dialog

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ddx.cadpicbutler.R
import com.google.gson.Gson
import com.welveno.cad.entity.FileMoreEntity
import com.welveno.cad.entity.PaperLibEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The file "more" sheet: an item opens the matching dialog (delete confirm, rename) and the sheet closes. */
@RunWith(RobolectricTestRunner::class)
class FileMoreDialogTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Shows the sheet for a file with the given items and taps the item at [position]. */
    private fun tapItem(deleteType: Int, position: Int, vararg items: FileMoreEntity): Pair<FragmentActivity, FileMoreDialog> {
        val entity = PaperLibEntity(0, drawingId = 5, otherId = 7, name = "plan.dwg")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = FileMoreDialog()
        dialog.arguments = Bundle().apply {
            putString("data", Gson().toJson(entity))
            putInt("deleteType", deleteType)
            putParcelableArrayList("list", arrayListOf(*items))
        }
        dialog.showWithArguments(activity.supportFragmentManager, null)
        // Idling runs the pending show transaction, so the dialog view and its list exist.
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.requireDialog().findViewById<RecyclerView>(R.id.recycler_view)!!
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // Calling the listener skips layout and touch, so only the sheet's click handling is
        // tested; position indexes the items in the order passed.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, position)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun deleteItemOpensTheRecordDeleteConfirmAndCloses() {
        // Position 1 is the second item passed here.
        val (activity, dialog) = tapItem(2, 1, FileMoreEntity(2, "分享"), FileMoreEntity(3, "删除"))
        assertFalse(dialog.isAdded)
        assertTrue(activity.supportFragmentManager.fragments.any { it is DeleteViewRecordConfirmDialog })
    }

    @Test
    fun renameItemOpensTheRenameDialogForTheFileAndCloses() {
        val (activity, dialog) = tapItem(1, 0, FileMoreEntity(0, "重命名"), FileMoreEntity(3, "删除"))
        assertFalse(dialog.isAdded)
        val rename = activity.supportFragmentManager.fragments.single { it is FileRenameDialog } as FileRenameDialog
        // otherId 7 is the value set in tapItem, which shows the same file was handed on.
        assertEquals(7, rename.paperLibEntity!!.otherId)
        // The name arrives without its extension: plan.dwg becomes plan.
        assertEquals("plan", rename.fileName)
    }
}
