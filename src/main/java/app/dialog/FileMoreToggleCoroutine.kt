package app.dialog

import app.flows.collect
import com.welveno.cad.dialog.FileMoreDialog
import com.welveno.cad.entity.PaperLibEntity

/** Switches the collect state of [row] and passes the result to the dialog. */
internal suspend fun FileMoreToggleCoroutine(dialog: FileMoreDialog, row: PaperLibEntity) {
    // Requests the inverse of the row's current isCollect, identified by drawingId. The result is
    // handled by CollectToggle.
    dialog.fileViewModel.updateItemStatus(row.drawingId, !row.isCollect).collect(CollectToggle(dialog, row, null))
}
