/*
 * Coroutine body that runs MineUserInfoCoroutine for MineFragment each time the fragment reaches
 * RESUMED.
 */
package app.ui.mine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveno.cad.ui.mine.MineFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MineResumeCollector(
    private val instance: MineFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels the block when the fragment drops below RESUMED and starts it
        // again on return.
        instance.repeatOnLifecycle(Lifecycle.State.RESUMED, MineUserInfoCoroutine(instance, null))
    }
}
