package app.galrator

import app.common.FileUtils
import app.coroutine.flow.CancelableFlow
import app.coroutine.scope.asMappedFlow
import app.file2.AddDownloadRecord
import app.file2.FileRepository
import app.repository.remote.ErrorState
import app.repository.remote.SuccessState
import app.repository.remote.createFlow
import com.welveno.cad.entity.DownloadState
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.galrator.PaperLibInnerFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Downloads [entity] to a local file and updates its download state in
 * [fragment]; on success the drawing id is recorded through the repository.
 * 处理文件下载
 * @param entity The paper lib document to download.
 * @param fragment The inner fragment used to update download-state indicators.
 */
suspend fun downloadFile(
    entity: PaperLibEntity,
    fragment: PaperLibInnerFragment,
) {
    // The save path depends only on the entity name.
    val savePath = FileUtils.getDownloadPath(fileName = entity.name)
    val fileViewModel = fragment.fileViewModel
    val downloadFlow = (fileViewModel.repository as FileRepository).downloadFile(entity.ossUrl, savePath)
    val cancelableFlow = CancelableFlow(downloadFlow, DownloadStartContinuation(entity, fragment, null))
    // collectLatest cancels the unfinished handling of one state when the next arrives, including
    // the record collection below.
    cancelableFlow.collectLatest {
        when (it) {
            is SuccessState -> {
                com.bumptech.glide.e.C("文件已下载", null, 6)
                val ctx = fragment.requireContext()
                FileUtils.scanFile(ctx, savePath)
                // The indicator is set to SUCCEED before the record is added, so a later failure
                // there leaves it at SUCCEED.
                PaperLibInnerFragment.updateDownloadState(
                    fragment,
                    entity,
                    DownloadState.SUCCEED
                )
                val vm = fragment.fileViewModel
                val drawingId = entity.drawingId
                val repo = vm.repository as FileRepository
                // The record is keyed by drawingId, not by the saved path or file name.
                val flow = repo.dataSource().createFlow(AddDownloadRecord(repo, drawingId, null))
                // Collector tag 0 marks this record result; the drawings load uses 1 and the error
                // flow 2.
                flow.asMappedFlow(false).collect(
                    PaperLibInnerCollector(
                        fragment,
                        0
                    )
                )
            }

            is ErrorState -> {
                com.bumptech.glide.e.C("文件下载失败", null, 6)
                PaperLibInnerFragment.updateDownloadState(
                    fragment,
                    entity,
                    DownloadState.FAILED
                )
            }

            else -> {
                // Every state that is neither success nor error resets the indicator to NONE.
                PaperLibInnerFragment.updateDownloadState(
                    fragment,
                    entity,
                    DownloadState.NONE
                )
            }
        }
    }
}
