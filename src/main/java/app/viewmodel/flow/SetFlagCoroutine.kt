/*
 * Emits a Boolean to the news view model's loadingState; invoke lets callers call the object
 * directly.
 */
package app.viewmodel.flow

import com.welveno.cad.vm.NewsViewModel

class SetFlagCoroutine(
    private val viewModel: NewsViewModel,
    private val value: Boolean
) {
    suspend fun set() {
        viewModel.loadingState.emit(value)
    }

    /** The channel editor's form of [set]. */
    suspend operator fun invoke() = set()
}
