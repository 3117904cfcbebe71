/*
 * Downloads a paper-library entity's file by its ossUrl and opens it for every path the download
 * flow emits; the call suspends until that flow completes.
 */
package app.file

import com.welveno.cad.dialog.LoadingDialogFragment
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.BaseFileFragment
import kotlinx.coroutines.flow.Flow

/**
 * The fragment form of DownloadDrawingJob: a paper-library drawing is downloaded under the loading
 * dialog (DialogCallback kind 1 shows it on the fragment), then opened in the viewer.
 */
object FeedFragmentLauncher {
    suspend fun downloadAndNavigateToFragment(fragment: BaseFileFragment<*>, entity: PaperLibEntity) {
        val loadingDialog = LoadingDialogFragment().apply {
            message = "文件正在加载.."
        }
        @Suppress("UNCHECKED_CAST")
        val paths = fragment.fileViewModel.downloadFile(entity.ossUrl, DialogCallback(1, loadingDialog, fragment)) as Flow<Any?>
        paths.collect { OpenPaperFileJob(fragment, entity).run(it as String?) }
    }
}
