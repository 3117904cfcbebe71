package app.ui.mine

import com.welveno.cad.ui.mine.MyFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun LoadMyFragmentCoroutine(fragment: MyFragment) {
    // A newer refresh event cancels the RefreshUpdater call still handling the previous one.
    fragment.viewModel.refreshEvents.collectLatest(RefreshUpdater(fragment))
}
