package app.ui.mine

import com.welveno.cad.ui.mine.MyCollectFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun CollectCollectionsCoroutine(fragment: MyCollectFragment) {
    // collectLatest cancels a handler still running when a newer refresh event arrives.
    fragment.viewModel.refreshEvents.collectLatest(MyCollectEmptyStateCoroutine(fragment))
}
