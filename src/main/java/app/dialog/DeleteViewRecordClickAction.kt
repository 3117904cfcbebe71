/*
 * Handles the view record delete dialog's buttons. Index 0 only closes the dialog. Any other index
 * starts a coroutine that deletes the dialog's paper library row through the file repository and
 * sends the resulting flow to a DeleteRecordFlow collector.
 */
package app.dialog

import androidx.lifecycle.lifecycleScope
import app.flows.collect
import app.repository.remote.ApiRepository
import extensions.toMapper
import app.repository.file.DeleteViewRecord
import app.repository.file.FileRepository
import com.welveno.cad.dialog.DeleteViewRecordConfirmDialog
import kotlinx.coroutines.launch

/** Click handlers for the DeleteViewRecordConfirmDialog buttons, selected by [index]. */
internal class DeleteViewRecordClickAction(
    private val dialog: DeleteViewRecordConfirmDialog,
    private val index: Int,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) { onClick(view) }

    fun onClick(view: android.view.View) {
        val form = dialog
        when (index) {
            0 -> {
                form.dismissAllowingStateLoss()
            }
            else -> {
                // With no paperLibEntity nothing happens, and this branch never dismisses the
                // dialog itself.
                form.paperLibEntity?.let { row ->
                    form.lifecycleScope.launch {
                        // The cast throws if the view model's repository is not a FileRepository.
                        val repository = form.fileViewModel.repository.value as FileRepository
                        toMapper(ApiRepository.createFlow(repository.requestContext(), DeleteViewRecord(repository, row.otherId)::invoke, null, 6), true)
                            .collect(DeleteRecordFlow(form, null))
                    }
                }
            }
        }
    }
}
