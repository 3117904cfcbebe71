/*
 * Does the fragment version of the file import: it uploads the file to the request's target
 * through the fragment's view model. The loading dialog is handed to ChildFragmentDialogShower
 * when collection starts, and each result goes to ImportSuccessFragmentHandler.
 */
package app.file

import androidx.appcompat.app.AppCompatActivity
import app.common.ConditionalFlow
import app.flows.collect
import app.model.ImportRequest
import com.welveno.cad.dialog.LoadingDialogFragment
import com.welveno.cad.ui.BaseFileFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

class ImportFileFragmentFlow(
        private val fragment: BaseFileFragment<*>,
        private val filePath: String,
        private val request: ImportRequest,
        private val activity: AppCompatActivity
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val loadingDialog = LoadingDialogFragment().apply {
            message = "文件正在导入.."
        }
        val uploadFlow = fragment.fileViewModel.uploadFile(request.target, filePath)
        // The onStart hook runs before any upload emission, so the show call always comes before
        // the handler's dismiss.
        ConditionalFlow(uploadFlow.onStart(ChildFragmentDialogShower(loadingDialog, fragment, null) as suspend FlowCollector<Any?>.() -> Unit), true)
            .collect(
                ImportSuccessFragmentHandler(
                    loadingDialog,
                    activity,
                    filePath,
                    fragment
                )
            )
    }
}
