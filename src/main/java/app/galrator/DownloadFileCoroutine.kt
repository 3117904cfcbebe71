/*
 * Downloads a paper library entity's file to a local path and shows the result in the fragment's
 * download-state indicator. downloadFile builds a download flow from the file repository, runs
 * DownloadStartContinuation before it emits, and reacts to each state with collectLatest. A
 * SuccessState toasts, passes the path to FileUtils.scanFile, marks SUCCEED and then sends a
 * download record, whose result goes to PaperLibInnerCollector. An ErrorState marks FAILED, and
 * any other state marks NONE. DownloadFileCoroutine wraps downloadFile so it can be used as a
 * launch block.
 */
package app.galrator

import app.common.FileUtils
import app.repository.file.AddDownloadRecord
import app.repository.file.FileRepository
import app.repository.remote.ErrorState
import app.repository.remote.ApiRepository
import app.repository.remote.SuccessState
import com.welveno.cad.entity.DownloadState
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.galrator.PaperLibInnerFragment
import extensions.toMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import com.blankj.utilcode.util.ToastUtils

/**
 * Downloads [entity] to a local file and updates its download state in
 * [fragment]; on success the drawing id is recorded through the repository.
 * 处理文件下载
 * @param entity The paper lib document to download.
 * @param fragment The inner fragment used to update download-state indicators.
 */
@Suppress("UNCHECKED_CAST")
suspend fun downloadFile(
    entity: PaperLibEntity,
    fragment: PaperLibInnerFragment,
) {
    // The path comes from the entity's name once, so the success branch scans the same path the
    // repository downloaded to.
    val savePath = FileUtils.getDownloadPath(entity.name)
    val fileViewModel = fragment.fileViewModel
    val downloadFlow = (fileViewModel.repository.value as FileRepository).download(entity.ossUrl, savePath)
    // onStart runs the continuation before the first state from the download flow is collected.
    val cancelableFlow = downloadFlow.onStart(DownloadStartContinuation(entity, fragment, null) as suspend FlowCollector<Any?>.() -> Unit)
    // collectLatest cancels an unfinished branch when a newer state arrives, so a later emission
    // can cut short the record request in the success branch.
    cancelableFlow.collectLatest {
        when (it) {
            is SuccessState -> {
                ToastUtils.showShort("文件已下载")
                val ctx = fragment.requireContext()
                FileUtils.scanFile(ctx, savePath)
                PaperLibInnerFragment.updateDownloadState(
                    fragment,
                    entity,
                    DownloadState.SUCCEED
                )
                val vm = fragment.fileViewModel
                val drawingId = entity.drawingId
                val repo = vm.repository.value as FileRepository
                // The record request is built lazily as a flow, with AddDownloadRecord bound to
                // this repository and the entity's drawing id.
                val flow = ApiRepository.createFlow(repo.requestContext(), AddDownloadRecord(repo, drawingId)::invoke, null, 6)
                toMapper(flow, false).collect(
                    PaperLibInnerCollector(
                        fragment,
                        0
                    )
                )
            }

            is ErrorState -> {
                ToastUtils.showShort("文件下载失败")
                PaperLibInnerFragment.updateDownloadState(
                    fragment,
                    entity,
                    DownloadState.FAILED
                )
            }

            else -> {
                // Any state that is neither SuccessState nor ErrorState resets the indicator to
                // NONE.
                PaperLibInnerFragment.updateDownloadState(
                    fragment,
                    entity,
                    DownloadState.NONE
                )
            }
        }
    }
}

/** Runs [downloadFile] for the entity as the block of a launch (DownloadFlagContinuation starts it). */
class DownloadFileCoroutine(
    private val entity: PaperLibEntity,
    private val fragment: PaperLibInnerFragment,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val run: suspend () -> Unit = { downloadFile(entity, fragment) }
        // The block runs in the caller's frame and returns COROUTINE_SUSPENDED if downloadFile
        // suspends; otherwise it returns the block's result at once.
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}
