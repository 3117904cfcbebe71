package util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Screen, keyboard and flow helpers shared by the screens. */
object ScreenUtils {
    @JvmStatic
    fun <T> asFlow(flow: Flow<T>): Flow<T> = flow

    @JvmStatic
    suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()

    /** The screen's width in pixels. */
    @JvmStatic
    fun screenWidth(): Int = android.content.res.Resources.getSystem().displayMetrics.widthPixels
}
