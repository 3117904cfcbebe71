package app.dialog

import androidx.lifecycle.lifecycleScope
import app.coroutine.collect
import app.coroutine.mapFlow
import app.coroutine.requestFlow
import app.file2.DeleteViewRecord
import app.file2.FileRepository
import com.welveno.cad.dialog.DeleteViewRecordConfirmDialog
import kotlinx.coroutines.launch

/** Click handlers for the DeleteViewRecordConfirmDialog buttons, selected by [index]. */
internal class DeleteViewRecordClickAction(
    private val dialog: DeleteViewRecordConfirmDialog,
    private val index: Int,
) : (android.view.View) -> Unit {
    override fun invoke(p: android.view.View) { onClick(p) }

    fun onClick(view: android.view.View) {
        val form = dialog
        when (index) {
            0 -> {
                form.dismissAllowingStateLoss()
            }
            else -> {
                // When paperLibEntity is null, nothing happens and the dialog stays open. This
                // branch never dismisses directly.
                form.paperLibEntity?.let { row ->
                    form.lifecycleScope.launch {
                        // The cast throws if the view model holds a different repository type.
                        val repository = form.fileViewModel.value.repository as FileRepository
                        // The record is identified by the row's otherId.
                        requestFlow(repository.requestContext, DeleteViewRecord(repository, row.otherId, null))
                            .mapFlow(true)
                            .collect(DeleteRecordFlow(form, null))
                    }
                }
            }
        }
    }
}
