package util

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Screen, keyboard and flow helpers shared by the screens. */
object ScreenUtils {
    @JvmStatic
    fun <T> asFlow(flow: Flow<T>): Flow<T> = flow

    @JvmStatic
    suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()

    /**
     * Runs block in a child scope of the combine scope's coroutine; gives the suspension marker or
     * Unit, as a suspend call seen from Java does.
     */
    @JvmStatic
    fun runScoped(scope: velbetec.CombineScope, receiver: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Any? {
        val run: suspend () -> Unit = { coroutineScope { block(this) } }
        return run.startCoroutineUninterceptedOrReturn(scope.continuation)
    }

    /** The screen's width in pixels. */
    @JvmStatic
    fun screenWidth(): Int = android.content.res.Resources.getSystem().displayMetrics.widthPixels
}
