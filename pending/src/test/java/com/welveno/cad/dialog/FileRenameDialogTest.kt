package com.welveno.cad.dialog

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.ddx.cadpicbutler.R
import com.google.gson.Gson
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

/** The rename dialog refuses an empty name and closes without a request when the name is unchanged. */
@RunWith(RobolectricTestRunner::class)
class FileRenameDialogTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun emptyNameIsRefusedAndAnUnchangedOneJustCloses() {
        val entity = PaperLibEntity(0, drawingId = 5, otherId = 7, name = "plan.dwg")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = FileRenameDialog()
        dialog.arguments = Bundle().apply { putString("data", Gson().toJson(entity)) }
        dialog.showWithArguments(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val input = dialog.requireDialog().findViewById<EditText>(R.id.et_input)
        val confirm = dialog.requireDialog().findViewById<View>(R.id.btn_right)

        input.setText("   ")
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)

        input.setText("plan")
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
