/*
 * Uploads a local file to the request's target and shows a loading dialog as collection starts.
 * Each upload result goes to ImportSuccessHandler, which dismisses the dialog and, on success,
 * opens the drawing.
 */
package app.file

import androidx.appcompat.app.AppCompatActivity
import app.common.ConditionalFlow
import app.flows.collect
import app.model.ImportRequest
import com.welveno.cad.dialog.LoadingDialogFragment
import com.welveno.cad.ui.BaseFileActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

class ImportFileFlow(
        private val activity: BaseFileActivity<*>,
        private val filePath: String,
        private val request: ImportRequest,
        private val mainActivity: AppCompatActivity
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val loadingDialog = LoadingDialogFragment().apply {
            message = "文件正在导入.."
        }
        val uploadFlow = activity.fileViewModel.uploadFile(request.target, filePath)
        // onStart runs before the upload emits, so the dialog is up before any result can dismiss
        // it. It is shown on mainActivity, while the view model comes from the file activity.
        ConditionalFlow(uploadFlow.onStart(LoadingDialogShower(loadingDialog, mainActivity, null) as suspend FlowCollector<Any?>.() -> Unit), true)
            .collect(
                ImportSuccessHandler(
                    loadingDialog,
                    mainActivity,
                    filePath,
                    activity
                )
            )
    }
}
