package app.ui.mine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveno.cad.ui.mine.MyFragment

/**
 * Runs the resumed block each time the fragment reaches RESUMED and cancels it when the fragment
 * pauses.
 */
suspend fun MyFragmentLifecycleCollector(fragment: MyFragment) = fragment.repeatOnLifecycle(
    Lifecycle.State.RESUMED,
    MyFragmentResumedBlock(fragment)
)
