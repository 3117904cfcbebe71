package com.welveno.cad.dialog

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.common.FileUtils
import app.core.MainViewModel
import com.ddx.cadpicbutler.R
import com.google.gson.Gson
import com.welveno.cad.entity.PaperLibEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Deleting a file from its confirm dialog: the local copy goes, the lists hear of it, the dialog closes. */
@RunWith(RobolectricTestRunner::class)
class DeleteFileConfirmDialogTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun confirmDeletesTheLocalCopyAndTellsTheLists() {
        val entity = PaperLibEntity(0, drawingId = 5, otherId = 7, name = "plan.dwg")
        val local = File(FileUtils.getDownloadPath(entity.name))
        local.parentFile?.mkdirs()
        local.writeText("dwg")
        val deleted = mutableListOf<Any?>()
        val listening = CoroutineScope(Dispatchers.Unconfined)
        listening.launch { GlobalContext.get().get<MainViewModel>().delete.collect { deleted.add(it) } }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = DeleteFileConfirmDialog()
        dialog.arguments = Bundle().apply { putString("data", Gson().toJson(entity)) }
        dialog.showWithArguments(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        dialog.requireDialog().findViewById<View>(R.id.btn_right)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(local.exists())
        assertEquals(listOf<Any?>(7), deleted)
        assertFalse(dialog.isAdded)
        listening.cancel()
    }
}
