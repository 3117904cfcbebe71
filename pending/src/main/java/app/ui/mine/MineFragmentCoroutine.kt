package app.ui.mine

import com.welveno.cad.ui.mine.MineFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun MineFragmentCoroutine(fragment: MineFragment) {
    // Each new state cancels the handling of the previous one.
    fragment.getViewModel().state.collectLatest(MineFragmentStateCollector(fragment))
}
