/*
 * Invoke ignores both arguments, sets the flag at once without suspending and returns Unit as the
 * block's completed result.
 */
package app.viewmodel

import app.core.MainViewModel

/**
 * The launch block that passes the loading flag to the app-wide view model (MainViewModel.setLoading,
 * which sends it to the login flow the file lists reload on). Launched as a plain Function2 block.
 */
class UpdateLoading(
    private val viewModel: MainViewModel,
    private val flag: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.setLoading(flag)
        return Unit
    }
}
