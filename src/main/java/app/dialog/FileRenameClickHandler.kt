/*
 * Handles the rename dialog's buttons: index 0 closes it, and any other index reads the trimmed
 * name from the input field and starts the rename on the dialog's lifecycle scope.
 */
package app.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welveno.cad.databinding.DialogFileRenameBinding
import com.welveno.cad.dialog.FileRenameDialog
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ToastUtils

class FileRenameClickHandler(val dialog: FileRenameDialog, val index: Int) : (View) -> Unit {
    public override operator fun invoke(it: View) {
        when (index) {
            0 -> dialog.dismissAllowingStateLoss()
            else -> {
                val name = (dialog.binding!! as DialogFileRenameBinding).etName.text.toString().trim()
                if (name.isEmpty()) {
                    ToastUtils.showShort("请输入文件名称")
                    return
                }
                // An unchanged name needs no request, so the dialog just closes.
                if (name == dialog.fileName) {
                    dialog.dismissAllowingStateLoss()
                    return
                }
                val entity = dialog.paperLibEntity
                // Without an entity nothing is launched and the dialog stays open.
                if (entity != null) {
                    dialog.lifecycleScope.launch(block = FileRenameSuspendLambda(dialog, entity, name))
                }
            }
        }
    }

}
