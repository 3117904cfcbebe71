/*
 * Typed as a suspend function over a CoroutineScope so it can be passed to launch; invoking it
 * emits result on navigationFlow from the launched coroutine.
 */
package core

import app.core.MainViewModel
import event.PageResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sends a page result to the app-wide view model's navigation flow, in the view model's scope. */
class PageResultLambda(
    private val viewModel: MainViewModel,
    private val result: PageResult,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.navigationFlow.emit(result)
}
