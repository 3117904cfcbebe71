/*
 * Runs LoadMineProfileCoroutine each time the fragment reaches RESUMED and cancels it when the
 * fragment falls below that state. The call suspends until the lifecycle is destroyed.
 */
package app.ui.mine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveno.cad.ui.mine.MyFragment
import kotlinx.coroutines.CoroutineScope

class MyFragmentLifecycleCollector(private val fragment: MyFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.repeatOnLifecycle(
        Lifecycle.State.RESUMED,
        LoadMineProfileCoroutine(fragment)
    )
}
