/*
 * Downloads an entity's remote file while a kind-0 DialogCallback lets the view model show or
 * dismiss a loading dialog on this activity. It then hands each emitted local path to
 * OpenDrawingJob, which opens the drawing.
 */
package app.file

import app.flows.collect
import com.welveno.cad.dialog.LoadingDialogFragment
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.BaseFileActivity

class DownloadDrawingJob(
        private val activity: BaseFileActivity<*>,
        private val entity: PaperLibEntity
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val loadingDialog = LoadingDialogFragment().apply {
            message = "文件正在加载.."
        }
        activity.fileViewModel
            .downloadFile(
                entity.ossUrl,
                DialogCallback(
                    0,
                    loadingDialog,
                    activity
                )
            )
            .collect(OpenDrawingJob(activity, entity))
    }
}
