/*
 * When launched, replaces MainViewModel's fileListState with the given list.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Keeps the drawing library's first page (the list of the tab's "all" page) in the main view
 * model's file list, where the library search filters it.
 */
class UpdateListCoroutine(
    private val viewModel: MainViewModel,
    private val list: List<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The whole list is assigned at once, so readers see it as given, with nothing merged in
        // from the previous list.
        viewModel.fileListState.value = list
    }
}
