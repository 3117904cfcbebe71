package app.home

import com.welveno.cad.ui.home.ViewRecordFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished ViewRecordEventAction when a newer event arrives.
 */
suspend fun ViewRecordEventFlowCollector(fragment: ViewRecordFragment) {
    fragment.viewModel.eventFlow.collectLatest(
        ViewRecordEventAction(fragment),
    )
}
