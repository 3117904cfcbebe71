/*
 * Static helpers exposed to Java through @JvmStatic: flow wrappers and collectors, a bridge that
 * starts a suspend block on a CombineScope's continuation, resource and screen lookups, and
 * keyboard hiding. The flow builders only describe work; nothing runs until something collects,
 * such as firstValue or collectFlow. runScoped returns Unit or the suspension marker, so its Java
 * caller must hand that marker back as its own result.
 */
package util

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

/** Screen, keyboard and flow helpers shared by the screens. */
object ScreenUtils {
    @JvmStatic
    fun <T> asFlow(flow: Flow<T>): Flow<T> = flow

    /**
     * Stops collecting after the first value; an empty flow makes first() throw
     * NoSuchElementException.
     */
    @JvmStatic
    suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()

    /**
     * Collects the flow, handing each value to action: a first-commit suspend lambda (a Function2
     * of the value and the continuation).
     */
    @JvmStatic
    suspend fun <T> collectFlow(flow: Flow<T>, action: Function2<*, *, *>) {
        // Unchecked because T is erased, so a lambda expecting another type fails when block runs,
        // not at this cast.
        @Suppress("UNCHECKED_CAST")
        val block = action as suspend (T) -> Unit
        flow.collect { block(it) }
    }

    /**
     * Runs block in a child scope of the combine scope's coroutine; gives the suspension marker or
     * Unit, as a suspend call seen from Java does.
     */
    @JvmStatic
    fun runScoped(scope: velbetec.CombineScope, receiver: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Any? {
        // coroutineScope returns only after block and every coroutine it launches finish, so the
        // caller resumes after all of them.
        val run: suspend () -> Unit = { coroutineScope { block(this) } }
        // Runs on the current thread without dispatching. If run suspends, this returns the
        // suspension marker and later resumes scope.continuation; otherwise it returns Unit at
        // once.
        return run.startCoroutineUninterceptedOrReturn(scope.continuation)
    }

    /** The app's string resource id as text. */
    @JvmStatic
    fun getString(id: Int): String = common.AppContext.getAppContext().getString(id)

    /** The screen's width in pixels. */
    @JvmStatic
    fun screenWidth(): Int = android.content.res.Resources.getSystem().displayMetrics.widthPixels

    /** The results of a launch request, as a flow that starts the launch when collected. */
    @JvmStatic
    fun toFlow(request: suspend ProducerScope<Any?>.() -> Unit): flow.StateFlowResult = flow.StateFlowResult(callbackFlow(request))

    /** The status bar's height in pixels. */
    @JvmStatic
    fun getStatusBarHeight(): Int = com.blankj.utilcode.util.BarUtils.getStatusBarHeight()

    /** Hides the soft keyboard from the activity's window. */
    @JvmStatic
    fun hideSoftInput(activity: android.app.Activity) {
        // Without a focused view the decor view's token is used, so the keyboard hides even when
        // nothing holds focus.
        val view = activity.currentFocus ?: activity.window.decorView
        // Nullable cast, so a missing service skips the call instead of throwing.
        val imm = activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** hideSoftInput under the name the library search calls. */
    @JvmStatic
    fun hideKeyboard(activity: android.app.Activity) = hideSoftInput(activity)

    /** The screen's width and height in pixels, as the context's display reports them. */
    @JvmStatic
    fun getScreenSize(context: android.content.Context): IntArray {
        val metrics = context.resources.displayMetrics
        // Index 0 is the width and index 1 the height. Both follow the context's current
        // configuration, so they swap when the orientation does.
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }

    /** A flow of the single [value]. */
    @JvmStatic
    fun just(value: Any?): Flow<Any?> = kotlinx.coroutines.flow.flowOf(value)

    /** A callback flow run by request (a first-commit producer block). */
    @JvmStatic
    fun buildFlow(request: suspend ProducerScope<Any?>.() -> Unit): Flow<Any?> = callbackFlow(request)

    /**
     * Only the upstream runs in context; the collector keeps its own coroutine context.
     */
    @JvmStatic
    fun flowOn(flow: Flow<Any?>, context: kotlin.coroutines.CoroutineContext): Flow<Any?> =
        flow.flowOn(context)
}
