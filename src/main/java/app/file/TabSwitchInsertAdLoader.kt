/*
 * Runs as the suspend block of a launch, written by hand as a Function2 of scope and continuation.
 * Its body turns process lifecycle changes into a flow of states and hands that flow, with a
 * TabSwitchAdCollector for the view model, to ScreenUtils.collectFlow.
 */
package app.file

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.welveno.cad.ui.TabSwitchInsertAdViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import util.ScreenUtils

/**
 * TabSwitchInsertAdViewModel's job on its scope: hands each state of the app's process lifecycle to
 * TabSwitchAdCollector, which forgets the tabs that showed an ad once the app is in front again.
 */
class TabSwitchInsertAdLoader(
    private val viewModel: TabSwitchInsertAdViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val run: suspend () -> Unit = {
            val states = callbackFlow<Lifecycle.State> {
                val lifecycle = ProcessLifecycleOwner.get().lifecycle
                // Each event sends the lifecycle's current state, not the event itself; adding the
                // observer also delivers the events up to the current state.
                val observer = LifecycleEventObserver { _, _ -> trySend(lifecycle.currentState) }
                lifecycle.addObserver(observer)
                // Cancelling the collection removes the observer, so the observer never outlives
                // the job.
                awaitClose { lifecycle.removeObserver(observer) }
            }
            ScreenUtils.collectFlow(states, TabSwitchAdCollector(viewModel, null))
        }
        // Returns COROUTINE_SUSPENDED while the body waits, or the body's result once it finishes.
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}
