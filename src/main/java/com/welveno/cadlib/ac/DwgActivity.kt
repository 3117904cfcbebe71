/*
 * Hosts a DWG drawing viewer. The intent's extras choose the file and the layout, and any missing
 * font files are copied from the app assets into the font directory. The native TeighaDWGJni
 * engine is then initialised with that directory, and DwgOpenCoroutine is launched on the IO
 * dispatcher to open the drawing. Touch input drives the native view through the touchState
 * machine: 1 pans, 2 zooms, 3 orbits and 4 draws a pen stroke. States 5 to 8 (7 and 8 are set by
 * the measure starters) keep their state, and the event goes only to the gesture detector. On a
 * new intent the old native session is closed before init and the open coroutine run again.
 */
package com.welveno.cadlib.ac

import cad.AppPaths
import com.welveno.cadlib.cadview.DwgView
import com.ddx.cadpicbutler.R
import com.opendesign.android.TeighaDWGJni
import config.DwgConfig
import app.dwg.ActivityDismissListener
import app.dwg.DwgGestureListener
import app.dwg.DwgOpenCoroutine
import app.dwg.LayerPopupFactory
import app.dwg.LayerPopupWindow
import app.ui2.ActivityMessageHandler
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.sqrt

class DwgActivity : AppCompatActivity() {

    /**
     * Created on first use; the SYNCHRONIZED mode lets any thread read it and still get a single
     * instance.
     */
    val helper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DwgConfig(this) }
    /** The same viewer config under the name the popup factory reads. */
    val config: DwgConfig get() = helper
    var penState = 0
    var flags = 0
    @JvmField var pendingStep = 0

    private lateinit var gestureDetector: GestureDetector
    /**
     * Read from the "mode" extra. 1 selects the marker layout and 2 the cloud layout; any other
     * value, including the default 0 when the extra is missing, selects the plain view layout.
     */
    @JvmField var mode = DEFAULT_MODE
    @JvmField var markUser: String? = ""
    @JvmField var markColor = 1
    @JvmField var lastScaleX = 0f
    @JvmField var lastScaleY = 0f
    @JvmField var lastRotateX = 0f
    @JvmField var lastRotateY = 0f
    /**
     * Touch state machine: 0 idle, 1 pan, 2 pinch zoom, 3 orbit, 4 pen stroke. The values 5 to 8
     * are left unchanged by onTouchEvent; 7 is length measuring and 8 is area measuring.
     */
    @JvmField var touchState = DEFAULT_MODE
    /**
     * Last pointer position. Pan and orbit compute their deltas from it, and it is advanced after
     * each MOVE so the next delta is incremental.
     */
    private val downPoint = PointF()
    private val midPoint = PointF()
    /**
     * Finger distance at the previous zoom step. Each MOVE divides the new distance by it to get a
     * relative factor.
     */
    private var scale = 1.0f
    /**
     * Angle in degrees of the line from pointer 0 to pointer 1 at the previous rotation step.
     */
    private var startAngle = 0f
    /**
     * Set on POINTER_DOWN and cleared on DOWN and UP. Rotation on MOVE runs only while it is
     * non-null.
     */
    private var pinchPoints: FloatArray? = null
    /**
     * Time of the last single-finger DOWN, used for double-tap detection. It is set to -1 after an
     * orbit starts, so a third quick tap pans instead of orbiting again.
     */
    private var lastTouchTime = -1L
    /**
     * After a pen stroke ends, a message with arg1 120 is posted here.
     */
    @JvmField val handler = ActivityMessageHandler(this, Looper.getMainLooper(), 2)
    /**
     * A Lazy holder whose initializer is the factory. The popup is built on the first read of
     * value, including the read in onNewIntent.
     */
    @JvmField val layerController = lazy(LayerPopupFactory(this, 1))
    @JvmField val layoutController = lazy(LayerPopupFactory(this, 2))
    val viewController by lazy(LayerPopupFactory(this, 0))

    lateinit var dwgView: DwgView
    lateinit var progressDialog: ProgressDialog
    var loadingDialog: ProgressDialog? = null
    lateinit var fileNameView: TextView
    @JvmField var fullScreenButton: ImageView? = null
    @JvmField var backButton: ImageView? = null
    lateinit var layersButton: ImageView
    @JvmField var layoutButton: ImageView? = null
    @JvmField var viewModeButton: ImageView? = null
    @JvmField var markPenButton: ImageView? = null
    @JvmField var markTextButton: ImageView? = null
    @JvmField var markDelButton: ImageView? = null
    @JvmField var calLengthButton: ImageView? = null
    @JvmField var calAreaButton: ImageView? = null
    @JvmField var saveButton: ImageView? = null
    var functionButton: ImageView? = null
    @JvmField var regenButton: ImageView? = null
    @JvmField var markPending = false
    lateinit var navbarLayout: FrameLayout
    lateinit var toolbarLayout: FrameLayout
    @JvmField var isLoading = false
    @JvmField var safeOpen = false
    var viewText: String? = null
    @JvmField var filePath = ""
    var fileName = ""

    /**
     * Extras are read before initViews, because the layout choice and the title use mode and
     * fileName. The open coroutine is started last, after the native engine has been initialised.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras(intent)
        initViews()
        lifecycleScope.launch(Dispatchers.IO, block = DwgOpenCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * A destroy that is not finishing, such as a configuration change, returns at once and keeps
     * the native session. A finishing destroy first destroys the renderer, then closes and
     * finalises the engine.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isFinishing) {
            return
        } else {
            if (dwgView.renderer.isInitialized) {
                // The flag is cleared before destroyRenderer, so a second teardown does not
                // destroy the renderer twice.
                dwgView.renderer.isInitialized = false
                TeighaDWGJni.destroyRenderer()
            }
            TeighaDWGJni.close()
            TeighaDWGJni.finit()
            return
        }
    }

    /**
     * Dialogs and popups are dismissed first so none stays attached to the views that initViews
     * replaces. If the new intent has no extras, readIntentExtras keeps the previous file and
     * mode.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        dismissProgress()
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
        viewController.dismissIfShowing()
        layerController.value.dismissIfShowing()
        layoutController.value.dismissIfShowing()
        // The open drawing and its renderer are closed, as at destroy, before the new one opens.
        if (dwgView.renderer.isInitialized) {
            dwgView.renderer.isInitialized = false
            TeighaDWGJni.destroyRenderer()
        }
        TeighaDWGJni.close()
        TeighaDWGJni.finit()
        readIntentExtras(intent)
        initViews()
        lifecycleScope.launch(Dispatchers.IO, block = DwgOpenCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Each event updates the touch state and the native view, and is then always passed to the
     * gesture detector, whose result is returned. Actions other than DOWN, MOVE, UP, POINTER_DOWN
     * and POINTER_UP only reach the detector.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val maskedAction = event.action and MotionEvent.ACTION_MASK
        val prevPoint = downPoint
        run touch@{
            if (maskedAction != MotionEvent.ACTION_DOWN) {
                if (maskedAction != MotionEvent.ACTION_MOVE) {
                    if (maskedAction == MotionEvent.ACTION_POINTER_UP || maskedAction == MotionEvent.ACTION_UP) {
                        when (touchState) {
                            // Ends the pen stroke, returns to idle and deselects the pen button.
                            // markPending then records that a mark awaits handling.
                            4 -> {
                                TeighaDWGJni.penUp(event.x, event.y)
                                touchState = DEFAULT_MODE
                                markPenButton?.isSelected = false
                                markPending = true
                                val message = Message.obtain()
                                message.arg1 = 120
                                handler.sendMessage(message)
                            }

                            // Measuring and mark modes survive finger lifts, so a measurement can
                            // take several taps.
                            5, 6, 7, 8 -> {}
                            else -> touchState = DEFAULT_MODE
                        }
                        pinchPoints = null
                    }  else if (maskedAction != MotionEvent.ACTION_POINTER_DOWN){

                    }
                    else {scale = pointerDistance(event)
                        // Zoom starts only when the fingers are more than 10 px apart. This keeps
                        // the ratio computed during MOVE away from a near-zero divisor. A pen
                        // stroke and the mark and measuring modes (4 to 8) keep their state.
                        if (scale > 10.0f && touchState !in 4..8) {
                            val p = midPoint
                            p.set((event.getX(0) + event.getX(1)) / 2.0f, (event.getY(0) + event.getY(1)) / 2.0f)
                            touchState = 2
                        }
                        // Stored in the order x0, x1, y0, y1. This array also enables three-finger
                        // rotation on MOVE.
                        val pts = floatArrayOf(event.getX(0), event.getX(1), event.getY(0), event.getY(1))
                        pinchPoints = pts
                        val dx = (event.getX(0) - event.getX(1)).toDouble()
                        val dy = (event.getY(0) - event.getY(1)).toDouble()
                        val angle = Math.toDegrees(Math.atan2(dy, dx)).toFloat()
                        startAngle = angle
                        return@touch
                    }
                    return@touch
                } else {
                    val toolbarVisible = touchState
                    if (toolbarVisible == 1) {
                        val dx = event.x - prevPoint.x
                        val dy = event.y - prevPoint.y
                        TeighaDWGJni.viewTranslate(dx, dy)
                        prevPoint.x += dx
                        prevPoint.y += dy
                    } else if (toolbarVisible == 3) {
                        val dx = event.x - prevPoint.x
                        val dy = event.y - prevPoint.y
                        val display = DisplayMetrics()
                        // Density turns pixels into dp. Half a dp counts as one degree, so 90 px
                        // at density 3 gives 15 degrees, about 0.26 rad.
                        windowManager.defaultDisplay.getMetrics(display)
                        val density = display.density
                        TeighaDWGJni.viewOrbit(
                            Math.toRadians((dx / density / 2.0f).toDouble()).toFloat(),
                            Math.toRadians((dy / density / 2.0f).toDouble()).toFloat()
                        )
                        prevPoint.x += dx
                        prevPoint.y += dy
                    } else if (toolbarVisible == 2) {
                        val newScale = pointerDistance(event)
                        // Example: fingers moving from 200 px to 220 px apart give a factor of
                        // 1.1. scale then becomes 220, so the next step is again relative.
                        if (newScale > 10.0f) {
                            val currentScale = newScale / scale
                            Log.e("cad", "scale $currentScale")
                            TeighaDWGJni.viewScale(currentScale)
                            scale = newScale
                        }
                    } else if (toolbarVisible == 4) {
                        TeighaDWGJni.penMove(event.x, event.y)
                    }
                    val pts = pinchPoints
                    // Rotation needs exactly three pointers and uses the angle change between
                    // pointers 0 and 1. Example: a change from 10 to 25 degrees rotates the view
                    // by 15 degrees, converted to radians.
                    if (pts != null && event.pointerCount == 3) {
                        val dx = (event.getX(0) - event.getX(1)).toDouble()
                        val dy = (event.getY(0) - event.getY(1)).toDouble()
                        val angle = Math.toDegrees(Math.atan2(dy, dx)).toFloat()
                        val delta = angle - startAngle
                        // The angle is tracked even when the view cannot rotate, so a later
                        // rotation does not jump.
                        if (TeighaDWGJni.viewCanRotate()) {
                            TeighaDWGJni.viewRotate(Math.toRadians(delta.toDouble()).toFloat())
                        }
                        startAngle = angle
                        return@touch
                    }
                    return@touch
                }
            } else {
                val currentTime = System.currentTimeMillis()
                prevPoint.set(event.x, event.y)
                val toolbarVisible = touchState
                when (toolbarVisible) {
                    4 -> {
                        TeighaDWGJni.penDown(event.x, event.y)
                        pinchPoints = null
                        lastTouchTime = currentTime
                    }

                    5, 6, 7, 8 -> {}
                    else -> {
                        // Two single-finger downs less than 250 ms apart from idle, such as at
                        // 1000 ms and 1200 ms, start orbiting when the view allows rotation.
                        // Otherwise the touch starts panning and its time is kept for the next
                        // check.
                        if (currentTime - lastTouchTime < 250 && toolbarVisible == DEFAULT_MODE && TeighaDWGJni.viewCanRotate()) {
                            touchState = 3
                            lastTouchTime = -1
                        } else {
                            touchState = 1
                            lastTouchTime = currentTime
                        }
                        pinchPoints = null
                    }
                }
            }
        }
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * Ends the native crosshair and redraws. It then clears the measuring step and buttons and
     * returns to idle. Both measure starters call it first, so switching measure modes never
     * leaves the other one active.
     */
    fun resetTouchState() {
        TeighaDWGJni.crossEnd()
        dwgView.requestRender()
        pendingStep = 0
        calAreaButton?.isSelected = false
        calLengthButton?.isSelected = false
        touchState = DEFAULT_MODE
    }

    fun dismissProgress() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * Enters area measuring (state 8) at step 0 and highlights only the area button. A toast then
     * prompts for the first point.
     */
    fun startAreaMeasure() {
        resetTouchState()
        touchState = 8
        pendingStep = 0
        calLengthButton?.isSelected = false
        calAreaButton?.isSelected = true
        showToast("请指定第一点位置", false)
    }

    /**
     * Same as area measuring, but for length (state 7) with the length button highlighted.
     */
    fun startLengthMeasure() {
        resetTouchState()
        touchState = 7
        pendingStep = 0
        calAreaButton?.isSelected = false
        calLengthButton?.isSelected = true
        showToast("请指定第一点位置", false)
    }

    fun finalize() {}

    /**
     * Missing string extras for file and name become empty strings. Missing ints and booleans read
     * as 0 and false.
     */
    private fun readIntentExtras(intent: Intent) {
        val extras = intent.extras ?: return
        filePath = extras.getString("file") ?: ""
        fileName = extras.getString("name") ?: ""
        mode = extras.getInt("mode")
        markUser = extras.getString("markuser")
        markColor = extras.getInt("markcolor")
        val isViewMode = extras.getBoolean("IsViewMode")
        safeOpen = extras.getBoolean("safeopen")
        val ttfToShx = extras.getInt("ttfToShx")
        val viewMarkUrl = extras.getString("ViewMarkUrl")
        val addMarkUrl = extras.getString("AddMarkUrl")
        val delMarkUrl = extras.getString("DelMarkUrl")
        val extentData = extras.getString("ExtentData")
    }

    private fun initViews() {
        // Each branch sets its own layout and looks up only the buttons that layout contains. The
        // views read after the when are common to all three layouts.
        when (mode) {
            1 -> {
                setContentView(R.layout.dwg_marker)
                markPenButton = findViewById<View>(R.id.markPenButton) as ImageView
                markTextButton = findViewById<View>(R.id.markTextButton) as ImageView
                markDelButton = findViewById<View>(R.id.markDelButton) as ImageView
                saveButton = findViewById<View>(R.id.save_Button) as ImageView
                calLengthButton = findViewById<View>(R.id.full_calLength) as ImageView
                calAreaButton = findViewById<View>(R.id.full_calArea) as ImageView
            }

            2 -> {
                setContentView(R.layout.dwg_cloud)
                markTextButton = findViewById<View>(R.id.markTextButton) as ImageView
                markDelButton = findViewById<View>(R.id.markDelButton) as ImageView
            }

            else -> {
                setContentView(R.layout.dwg_view)
                calLengthButton = findViewById<View>(R.id.full_calLength) as ImageView
                calAreaButton = findViewById<View>(R.id.full_calArea) as ImageView
                functionButton = findViewById<ImageView?>(R.id.iv_function)
                val layout = findViewById<RelativeLayout>(R.id.newsfeed_mode_layout)
                // only touches the lazily created config
                helper.javaClass
                helper.javaClass
                // Gravity 1 is Gravity.CENTER_HORIZONTAL.
                layout!!.gravity = 1
                functionButton?.visibility = View.GONE
            }
        }
        navbarLayout = findViewById<View>(R.id.id_title) as FrameLayout
        toolbarLayout = findViewById<View>(R.id.mainToolbarFrame) as FrameLayout
        dwgView = findViewById<View>(R.id.teigha_view) as DwgView
        fullScreenButton = findViewById<View>(R.id.full_screenButton) as ImageView
        regenButton = findViewById<View>(R.id.mainRegenButton) as ImageView
        backButton = findViewById<View>(R.id.back_Button) as ImageView
        val hScroll = findViewById<View>(R.id.mainToolbarScrollView) as HorizontalScrollView
        fileNameView = findViewById<View>(R.id.drawing_name) as TextView
        layersButton = findViewById<View>(R.id.mainLayersButton) as ImageView
        layoutButton = findViewById<View>(R.id.mainLayoutButton) as ImageView
        viewModeButton = findViewById<View>(R.id.mainViewModeButton) as ImageView
        val gestureListener = DwgGestureListener(this)
        gestureDetector = GestureDetector(this, gestureListener)
        val rootPath = AppPaths.ROOT_PATH
        val rootDir = File(rootPath)
        // The DWG directory is created only when the root directory did not exist yet.
        if (!rootDir.exists()) {
            rootDir.mkdir()
            val dwgDir = File(AppPaths.DWG_PATH)
            if (!dwgDir.exists()) {
                dwgDir.mkdirs()
            }
        }
        val fontsDir = File(AppPaths.FONT_PATH)
        if (!fontsDir.exists()) {
            fontsDir.mkdirs()
        }
        // Listed once before copying; a null result (the listing failed) causes every font to be
        // copied.
        val existingFonts = File(AppPaths.FONT_PATH).list()
        AppPaths.FONT_NAMES.forEachIndexed { _, name ->
            if (existingFonts == null || !existingFonts.contains(name)) {
                val fontRoot = AppPaths.FONT_PATH
                try {
                    val outDir = File(fontRoot)
                    if (!outDir.exists()) outDir.mkdirs()
                    // The directory and the name are joined with no separator added, so FONT_PATH
                    // must end with one.
                    val dest = "$fontRoot$name"
                    BufferedInputStream(AppPaths.mApp.assets.open("Fonts/$name")).use { input ->
                        BufferedOutputStream(FileOutputStream(dest, false)).use { output ->
                            val buffer = ByteArray(4096)
                            while (true) {
                                val len = input.read(buffer)
                                // read returns -1 at end of stream. The use blocks close both
                                // streams even if the copy throws.
                                if (len <= 0) break
                                output.write(buffer, 0, len)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failed copy is only logged, and the loop moves on to the next font.
                    Log.e(
                        AppPaths::class.java.toString(),
                        e.message ?: ""
                    )
                }


            }
        }
        // Runs after the copy loop so the engine can find every font that was copied.
        TeighaDWGJni.init(AppPaths.FONT_PATH)
        dwgView.setDwgView(this)
        loadingDialog = null
        isLoading = false
        setToolbarVisible(true)
        fileNameView.text = fileName
        // Indeterminate and not cancelable. It closes through dismissProgress, and its dismiss
        // listener is ActivityDismissListener.
        progressDialog = ProgressDialog.show(
            this,
            "", "${getString(R.string.mes_opening)} $fileName ...", true, false
        )

        progressDialog.setOnDismissListener(ActivityDismissListener(this))


    }

    /**
     * Hiding both bars also closes the view popup and deselects the layers button if that button
     * is selected.
     */
    fun setToolbarVisible(visible: Boolean) {
        if (visible) {
            navbarLayout.visibility = View.VISIBLE
            helper.javaClass
            toolbarLayout.visibility = View.VISIBLE
        } else {
            navbarLayout.visibility = View.GONE
            toolbarLayout.visibility = View.GONE
            if (layersButton.isSelected) {
                viewController.dismissIfShowing()
                layersButton.isSelected = false
            }
        }
    }

    /**
     * Uses the application context, so the toast does not hold this activity.
     */
    fun showToast(m: String, isLong: Boolean) {
        helper.javaClass
        helper.javaClass
        helper.javaClass
        Toast.makeText(
            applicationContext, m, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        ).show()
    }

    companion object {

        const val DEFAULT_MODE = 0

        /**
         * Needs at least two pointers. Example: points at (0, 0) and (30, 40) give a distance of
         * 50.
         */
        fun pointerDistance(event: MotionEvent): Float {
            val deltaX = event.getX(0) - event.getX(1)
            val deltaY = event.getY(0) - event.getY(1)
            return sqrt((deltaX * deltaX + deltaY * deltaY).toDouble()).toFloat()
        }
    }
}
