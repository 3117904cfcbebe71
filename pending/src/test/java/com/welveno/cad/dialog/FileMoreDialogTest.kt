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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The file "more" sheet: its delete item opens the matching confirm dialog and the sheet closes. */
@RunWith(RobolectricTestRunner::class)
class FileMoreDialogTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun deleteItemOpensTheRecordDeleteConfirmAndCloses() {
        val entity = PaperLibEntity(0, drawingId = 5, otherId = 7, name = "plan.dwg")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = FileMoreDialog()
        dialog.arguments = Bundle().apply {
            putString("data", Gson().toJson(entity))
            putInt("deleteType", 2)
            putParcelableArrayList("list", arrayListOf(FileMoreEntity(2, "分享"), FileMoreEntity(3, "删除")))
        }
        dialog.showWithArguments(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.requireDialog().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 1)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isAdded)
        assertTrue(activity.supportFragmentManager.fragments.any { it is DeleteViewRecordConfirmDialog })
    }
}
