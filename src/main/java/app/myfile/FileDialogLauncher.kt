/*
 * Turns a chosen menu index into a dialog for one PaperLibEntity: 0 opens rename, 1 opens delete
 * confirmation and 2 opens share. Each dialog is shown on the fragment's child fragment manager,
 * and any other index shows nothing.
 */
package app.myfile

import app.dialog.FileMoreBundleBinder
import com.welveno.cad.databinding.DialogDeleteFileConfirmBinding
import com.welveno.cad.databinding.DialogFileRenameBinding
import com.welveno.cad.databinding.DialogShareBinding
import com.welveno.cad.dialog.DeleteFileConfirmDialog
import com.welveno.cad.dialog.FileRenameDialog
import com.welveno.cad.dialog.ShareDialog
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.BaseDialogFragment
import com.welveno.cad.ui.myfile.MyFileInnerFragment

class FileDialogLauncher(
    private val instance: MyFileInnerFragment,
    @Suppress("unused")flag: Int,
    private val entity: PaperLibEntity
) : Function1<Int, Unit> {

    override fun invoke(value: Int) {
        when (value) {
            0 -> {
                val dialog: BaseDialogFragment<DialogFileRenameBinding> = FileRenameDialog()
                // Each bundle binder pairs a code with the entity: 9 goes with rename, 8 with
                // delete and 10 with share, so a new dialog case needs its own binder code.
                dialog.showWithArguments(instance.childFragmentManager, FileMoreBundleBinder(9, entity))
            }
            1 -> {
                val dialog: BaseDialogFragment<DialogDeleteFileConfirmBinding> = DeleteFileConfirmDialog()
                dialog.showWithArguments(instance.childFragmentManager, FileMoreBundleBinder(8, entity))
            }
            2 -> {
                val dialog: BaseDialogFragment<DialogShareBinding> = ShareDialog()
                dialog.showWithArguments(instance.childFragmentManager, FileMoreBundleBinder(10, entity))
            }
        }
    }
}
