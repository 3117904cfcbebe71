package app.ui.main

import com.welveno.cad.ui.main.MainActivity

suspend fun CollectThirdFlowCoroutine(activity: MainActivity) {
    // Index 2; suspends until the flow completes or this coroutine is cancelled.
    activity.viewModel.stateEvents.collect(StateCollector(activity, 2))
}
