package app.home

import com.welveno.cad.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished HomeStateAction when a newer state arrives.
 */
suspend fun HomeStateFlowCollector(fragment: HomeFragment) {
    fragment.viewModel.stateFlow.collectLatest(
        HomeStateAction(fragment),
    )
}
