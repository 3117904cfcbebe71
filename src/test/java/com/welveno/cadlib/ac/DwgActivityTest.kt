/*
 * DwgActivity is opened on a small text drawing written to the app's files directory and checked
 * as a user sees it. The checks cover the file name, the font file, the layer list, the error
 * dialog for a missing file, tap and pinch gestures, the layer and layout popups, and length and
 * area measuring. open() waits until the progress dialog closes, because the file opens off the
 * main thread and reports back through main-thread messages. Gestures are fed straight into
 * onTouchEvent as built MotionEvents, and the main looper is idled afterwards so the reactions the
 * activity posts can run. Measure results are read from the latest toast, and layer visibility
 * from TeighaDWGJni.
 */
package com.welveno.cadlib.ac

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cad.AppPaths
import com.ddx.cadpicbutler.R
import com.opendesign.android.TeighaDWGJni
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import testing.waitFor

/** The DWG viewer through its activity, with the DWG library's stand-in renderer. */
@RunWith(RobolectricTestRunner::class)
class DwgActivityTest {

    @After
    fun tearDown() = stopKoin()

    /** A small DXF-like text drawing with layers WALLS and DOORS. */
    private fun sample(): File {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "sample.dxf")
        // Only the layer names in this text are checked later.
        file.writeText("0\nLINE\n8\nWALLS\n10\n0.0\n0\nLINE\n8\nDOORS\n10\n1.0\n0\nEOF\n")
        return file
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The colour a view's background shows in its present state. */
    private fun look(view: View) = view.background.current.let {
        (it as? GradientDrawable)?.color?.defaultColor ?: (it as ColorDrawable).color
    }

    /** The row of a viewer popup's list (layers or layouts) that names name, the list laid out first. */
    private fun popupRow(list: RecyclerView, name: String): View {
        // A RecyclerView makes no child rows until it is measured and laid out; 0 is an
        // unspecified measure spec, and 1000 by 1000 px leaves room for every row.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // first() throws when no row shows the name, so a missing entry fails the test here.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.layerNameLbl)!!.text == name }
    }

    /** Starts the viewer on path and waits (off-main open, then the main-thread messages) until done. */
    private fun open(path: String, name: String): DwgActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DwgActivity::class.java)
            .putExtra("file", path).putExtra("name", name).putExtra("mode", 0)
        val activity = Robolectric.buildActivity(DwgActivity::class.java, intent).setup().get()
        // The progress dialog stays up until the open has finished and its result has reached the
        // main thread.
        waitFor("still opening") { !activity.progressDialog.isShowing }
        return activity
    }

    private fun tap(activity: DwgActivity, x: Float, y: Float) {
        // Down and up share one down time and are 50 ms apart, a short press that is read as a
        // tap.
        val t = SystemClock.uptimeMillis()
        activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Advancing the clock by 400 ms runs the delayed tap handling, so the next tap counts on
        // its own and not as the second half of a double tap; the double tap below uses a 100 ms
        // gap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    private fun twoFingers(t: Long, action: Int, x0: Float, x1: Float): MotionEvent {
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = arrayOf(
            MotionEvent.PointerCoords().apply { x = x0; y = 300f; pressure = 1f; size = 1f },
            MotionEvent.PointerCoords().apply { x = x1; y = 300f; pressure = 1f; size = 1f })
        // Both pointers sit at y 300, so the finger spacing is x1 - x0. The 2 is the pointer
        // count, and the later arguments are zero meta and button state, precision 1, and zero
        // device, edge flags, source and flags.
        return MotionEvent.obtain(t, t, action, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun opensADrawingAndNamesIt() {
        val activity = open(sample().path, "sample.dxf")
        assertFalse(activity.progressDialog.isShowing)
        assertEquals("sample.dxf", activity.fileNameView.text.toString())
        assertTrue(activity.dwgView.renderer.activity === activity)
        assertTrue(File(AppPaths.FONT_PATH + AppPaths.FONT_NAMES[0]).length() > 0)
        assertEquals(listOf("0", "WALLS", "DOORS"), TeighaDWGJni.getLayers().toList())
    }

    @Test
    fun missingFileIsReported() {
        open(File(RuntimeEnvironment.getApplication().filesDir, "none.dwg").path, "none.dwg")
        // ProgressDialog is itself an AlertDialog, so it is excluded; the last other dialog shown
        // is the error.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it !is ProgressDialog }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mes_openerr), shadowOf(dialog).message.toString())
    }

    @Test
    fun tapHidesAndShowsTheToolbarsAndPinchZooms() {
        val activity = open(sample().path, "sample.dxf")
        tap(activity, 200f, 200f)
        assertEquals(View.GONE, activity.toolbarLayout.visibility)
        tap(activity, 200f, 200f)
        assertEquals(View.VISIBLE, activity.toolbarLayout.visibility)
        // Fingers 100 px apart spread to 200 px: zoom x2, so 300 screen px measure 150 drawing units.
        val t = SystemClock.uptimeMillis()
        activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 300f, 0))
        // The action carries pointer index 1 in its index bits, so it reports the second finger
        // going down.
        activity.onTouchEvent(twoFingers(t, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 200f))
        // The spacing grows from 200 - 100 = 100 px to 250 - 50 = 200 px, a factor of 2.
        activity.onTouchEvent(twoFingers(t + 20, MotionEvent.ACTION_MOVE, 50f, 250f))
        activity.onTouchEvent(twoFingers(t + 40, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50f, 250f))
        activity.onTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50f, 300f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // Length measuring uses the zoom that the pinch left in place.
        activity.calLengthButton!!.performClick()
        tap(activity, 100f, 100f)
        tap(activity, 400f, 100f)
        assertEquals("两点之间的长度为：150.00", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun layerPopupTogglesALayer() {
        val activity = open(sample().path, "sample.dxf")
        activity.layersButton.performClick()
        idle()
        assertTrue(activity.viewController.isShowing)
        val list = activity.viewController.contentView.findViewById<RecyclerView>(R.id.recycler_view)!!
        fun row(name: String) = popupRow(list, name)
        // The selected state marks a visible layer, which WALLS is when the drawing opens.
        assertTrue(row("WALLS").findViewById<View>(R.id.layerState)!!.isSelected)
        val shown = look(row("WALLS").findViewById(R.id.layerState)!!)
        row("WALLS").performClick()
        // The click hides WALLS at once and leaves DOORS as it was.
        assertFalse(TeighaDWGJni.isLayerVisible("WALLS"))
        assertTrue(TeighaDWGJni.isLayerVisible("DOORS"))
        idle()
        assertFalse(row("WALLS").findViewById<View>(R.id.layerState)!!.isSelected)
        assertNotEquals(shown, look(row("WALLS").findViewById(R.id.layerState)!!))
    }

    @Test
    fun measuresALengthAndAnArea() {
        val activity = open(sample().path, "sample.dxf")
        activity.calLengthButton!!.performClick()
        // The button of the measure under way looks selected.
        assertNotEquals(look(activity.calAreaButton!!), look(activity.calLengthButton!!))
        // A second finger put down and lifted neither zooms nor ends the measure.
        val t0 = SystemClock.uptimeMillis()
        activity.onTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, 100f, 300f, 0))
        activity.onTouchEvent(twoFingers(t0, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 200f))
        activity.onTouchEvent(twoFingers(t0 + 20, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 200f))
        activity.onTouchEvent(MotionEvent.obtain(t0, t0 + 40, MotionEvent.ACTION_UP, 100f, 300f, 0))
        // No pointer moved, so the zoom stays 1 for the measures below.
        idle()
        tap(activity, 100f, 100f)
        // From (100, 100) to (400, 500) is 300 across and 400 down, which gives 500 px and so
        // 500.00 at zoom 1.
        tap(activity, 400f, 500f)
        assertEquals("两点之间的长度为：500.00", ShadowToast.getTextOfLatestToast())
        activity.calAreaButton!!.performClick()
        // The area points (0, 0), (100, 0), (100, 100) and the closing (0, 100) make a 100 px
        // square: 10000.00.
        tap(activity, 0f, 0f)
        tap(activity, 100f, 0f)
        tap(activity, 100f, 100f)
        // A double tap closes the polygon at its point.
        val t = SystemClock.uptimeMillis()
        activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 100f, 0))
        activity.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 0f, 100f, 0))
        // The second down follows 100 ms after the first, so the pair is taken as a double tap.
        activity.onTouchEvent(MotionEvent.obtain(t + 100, t + 100, MotionEvent.ACTION_DOWN, 0f, 100f, 0))
        activity.onTouchEvent(MotionEvent.obtain(t + 100, t + 130, MotionEvent.ACTION_UP, 0f, 100f, 0))
        idle()
        assertEquals("所选区域面积为：10000.00", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun switchingTheLayoutClosesItsDialogOnceDrawn() {
        val activity = open(sample().path, "sample.dxf")
        activity.layoutButton!!.performClick()
        idle()
        // Rows of the layout popup carry the same label id, so popupRow finds "Layout1" too.
        popupRow(activity.layerController.value.contentView.findViewById(R.id.recycler_view)!!, "Layout1").performClick()
        assertEquals(1, activity.penState)
        idle()
        // Once the looper has run, the drawing is done and its loading dialog is closed.
        assertFalse(activity.loadingDialog!!.isShowing)
    }
}
