package app.ui.mine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveno.cad.ui.mine.MineFragment

/**
 * Restarts the user-info block on every resume and cancels it on pause.
 */
suspend fun MineResumeCollector(instance: MineFragment) {
    instance.repeatOnLifecycle(Lifecycle.State.RESUMED, MineUserInfoCoroutine(instance, null))
}
