/*
 * Handles one upload result for the fragment import path, always dismissing the loading dialog
 * first. On a non-null response it toasts and opens the local file in DwgActivity with request
 * code 0. It then launches UpdateLoading with true and deletes the server item by the response id,
 * with FragmentRefresh collecting the result.
 */
package app.file

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.flows.collect
import app.viewmodel.UpdateLoading
import com.welveno.android.repository.network.api.model.PaperLibResponse
import com.welveno.cad.dialog.LoadingDialogFragment
import com.welveno.cad.ui.BaseFileFragment
import com.welveno.cadlib.ac.DwgActivity
import java.io.File
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImportSuccessFragmentHandler(
        private val loadingDialog: LoadingDialogFragment,
        private val activity: AppCompatActivity,
        private val filePath: String,
        private val fragment: BaseFileFragment<*>
) : suspend (PaperLibResponse?) -> Unit {
    override suspend fun invoke(response: PaperLibResponse?) {
        // Dismissal comes before the null check, so a null result does not leave the dialog on
        // screen.
        loadingDialog.dismissAllowingStateLoss()
        if (response != null) {
            ToastUtils.showShort("文件导入成功")
            // Only the last path segment is the display name, for example /sdcard/a/plan.dwg gives
            // plan.dwg.
            val name = File(filePath).name
            val intent = Intent(activity, DwgActivity::class.java)
            intent.putExtra("file", filePath)
            intent.putExtra("name", name)
            intent.putExtra("mode", 0)
            intent.putExtra("ttfToShx", 0)
            activity.startActivityForResult(intent, 0)
            val viewModel = fragment.getViewModel()
            // launch does not suspend, so the delete request below starts without waiting for
            // UpdateLoading to finish.
            viewModel.scope.launch(block = UpdateLoading(viewModel, true) as suspend CoroutineScope.() -> Unit)
            fragment.fileViewModel.deleteItem(response.id)
                .collect(FragmentRefresh(fragment, null))
        }
    }
}
