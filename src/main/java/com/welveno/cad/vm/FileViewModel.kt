/*
 * Serves the file screens as a view model that turns repository requests into flows and starts the
 * drawing viewer. The request methods cast the lazily resolved repository to FileRepository and
 * pass one bound request to ApiRepository with the repository's request context. They return the
 * resulting flow, often wrapped in ConditionalFlow and FlowMapper, for the caller to collect.
 * collect and cancelCollection collect updateItemStatus themselves and stop on any first value
 * other than true. downloadFile reuses a file already in the paper directory and otherwise
 * downloads to that same path. The openers either start DwgActivity directly or launch on
 * viewModelScope to download first.
 */
package com.welveno.cad.vm

import app.collect.FlowMapper
import app.collect.PayViewModelStore
import com.welveno.cad.entity.PaperLibEntity
import app.common.ConditionalFlow
import android.app.Activity
import android.content.Intent
import app.common.FileUtils
import app.model.ImportResult
import com.welveno.cadlib.ac.DwgActivity
import app.core.AppUtils
import di.LazyInitializer as DependencyInitializer
import app.core.MainViewModel
import app.file.DialogCallback
import extensions.toMapper
import app.viewmodel.flow.FileViewModelFlow
import app.viewmodel.flow.SwitchableFlow
import app.viewmodel.flow.TrueSignalLambda
import java.io.File
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import java.net.URLEncoder
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.component.KoinComponent
import app.repository.remote.ApiRepository
import app.repository.file.AddViewRecord
import app.repository.file.CollectFile
import app.repository.file.CollectFileData
import app.repository.file.CollectFileList
import repository.FileDataSource
import app.repository.file.FileList
import app.repository.file.FileRepository
import app.repository.file.MyFileListMapper
import app.repository.file.PaperLibList
import app.repository.file.UploadFile
import app.repository.file.ViewRecordList
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.flow.flowOf

class FileViewModel : BaseAdViewModel(), KoinComponent {
    
    /**
     * Each of these three lazies resolves its dependency once, on the first read of value, under a
     * lock. Its value is cast to the needed type at each use: FileDataSource here, MainViewModel
     * for settings and PayViewModelStore for connectivity.
     */
    @JvmField
    val repository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 7))
    @JvmField
    val settings = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 8))
    @JvmField
    val connectivity = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 9))

    /**
     * Dependencies resolve against the process-wide Koin instance held by GlobalContext, so Koin
     * must be started before any lazy above is read.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    fun getRepository(): FileDataSource {
        return repository.value as FileDataSource
    }

    /**
     * This method and the three fetchers below share one shape: bind a repository request as a
     * method reference, let ApiRepository build the flow, then wrap it in ConditionalFlow and a
     * FlowMapper that differ only in their numeric argument.
     */
    fun fetchItemDetail(paperId: Int): FlowMapper {
        val repo = getRepository() as FileRepository
        val request = PaperLibList(repo, paperId)::invoke
        
        val flow = ApiRepository.createFlow(
            repo.requestContext(),
            request,
            null,
            6
        )
        return FlowMapper(ConditionalFlow(flow, true), 10)
    }

    fun fetchHomeList(): FlowMapper {
        val repo = getRepository() as FileRepository
        val request = ViewRecordList(repo, 0)::invoke
        
        val flow = ApiRepository.createFlow(
            repo.requestContext(),
            request,
            null,
            6
        )
        return FlowMapper(ConditionalFlow(flow, true), 11)
    }

    fun fetchPapers(categoryId: Int): FlowMapper {
        val repo = getRepository() as FileRepository
        val request = CollectFileList(repo, categoryId, 20)::invoke
        
        // Unlike createFlow, createFlowWithTransform also takes a mapper object, CollectFileData
        // here and MyFileListMapper.listMapper in fetchPapersByType.
        val flow = ApiRepository.createFlowWithTransform(
            repo.requestContext(),
            request,
            null,
            CollectFileData,
            10
        )
        return FlowMapper(ConditionalFlow(flow, true), 6)
    }

    fun fetchPapersByType(categoryId: Int, groupId: Int): FlowMapper {
        val repo = getRepository() as FileRepository
        val request = FileList(repo, categoryId, groupId, 20)::invoke
        
        val flow = ApiRepository.createFlowWithTransform(
            repo.requestContext(),
            request,
            null,
            MyFileListMapper.listMapper,
            10
        )
        return FlowMapper(ConditionalFlow(flow, true), 8)
    }

    fun deleteItem(paperId: Int): FlowMapper {
        val repo = getRepository() as FileRepository
        val request = AddViewRecord(repo, paperId)::invoke
        
        val flow = ApiRepository.createFlow(
            repo.requestContext(),
            request,
            null,
            6
        )
        // Unlike the fetchers, the result skips ConditionalFlow and goes through toMapper with
        // false, while updateItemStatus passes true.
        return toMapper(flow, false)
    }

    fun updateItemStatus(paperId: Int, isMark: Boolean): FlowMapper {
        val repo = getRepository() as FileRepository
        // The server takes an int flag rather than a boolean: marking sends 1 and unmarking sends
        // 2.
        val markInt = if (isMark) 1 else 2
        val request = CollectFile(repo, paperId, markInt)::invoke
        
        val flow = ApiRepository.createFlow(
            repo.requestContext(),
            request,
            null,
            6
        )
        return toMapper(flow, true)
    }

    fun uploadFile(categoryId: Int, filePath: String): kotlinx.coroutines.flow.Flow<*> {
        val repo = getRepository() as FileRepository
        val file = File(filePath)
        // A null media type means the body carries the raw file bytes with no content type of its
        // own.
        val requestBody = file.asRequestBody(null)
        val fileName = file.name
        // URLEncoder encodes the name so spaces and non-ASCII characters survive inside the part
        // header. For example, "my plan.dwg" is sent as "my+plan.dwg".
        val fileParam = "file\";filename=\"${URLEncoder.encode(fileName, "UTF-8")}"

        // The plain file name doubles as the name field, and the sort field is always "1".
        val catNameBody = fileName
        val catIdBody = categoryId.toString()
        val sortBody = "1"

        val request = UploadFile(repo, fileParam, requestBody, catNameBody, catIdBody, sortBody)::invoke
        
        return ApiRepository.createFlow(
            repo.requestContext(),
            request,
            null,
            6
        )
    }

    fun downloadFile(fileUrl: String, callback: DialogCallback): kotlinx.coroutines.flow.Flow<*> {
        // Reading the formatter makes sure AppUtils is initialised.
        val currentDateTime = AppUtils.dotDateFormat
        // The target path is the paper directory plus the URL's last path segment. For example,
        // ".../drawings/a.dwg" maps to paperDir/a.dwg, and a blank URL gives an empty path. Two
        // URLs that end in the same name share one local file.
        val dateDir = if (!fileUrl.isBlank()) "${FileUtils.paperDir}${File.separator}${fileUrl.substringAfterLast("/")}" else ""
        val file = File(dateDir)
        
        // An already downloaded file is served from disk.
        return if (file.exists() && file.isFile) {
            flowOf(dateDir)
        } else {
            val repo = getRepository() as FileRepository
            val flow = repo.download(fileUrl, dateDir)
            // TrueSignalLambda runs when collection starts, before any downloaded bytes arrive.
            // SwitchableFlow then gets the same callback and the target path.
            val lambda2 = TrueSignalLambda(callback, null)
            SwitchableFlow(flow.onStart(lambda2 as suspend FlowCollector<Any?>.() -> Unit), callback, dateDir, 0)
        }
    }

    fun createPager(categoryId: Int): FileViewModelFlow {
        // isAdFree() supplies this flag. Only when it is false and the category is 1 does the
        // paper flow get one more FlowMapper layer; every other case returns fetchPapers
        // unchanged.
        val isTourist = (connectivity.value as PayViewModelStore).isAdFree()
        
        val dataFlow = if (!isTourist && categoryId == 1) {
            FlowMapper(fetchPapers(categoryId), 7)
        } else {
            fetchPapers(categoryId)
        }
        
        return FileViewModelFlow(dataFlow, this, 0)
    }

    // Items of type 0 or 10 take type 0 when the settings flag is on, else 10.
    fun updateItemTypes(shouldUpdate: Boolean, list: List<PaperLibEntity>) {
        // With false, the list is left untouched. The debug flag is read once per matching item,
        // so types [0, 10, 3] with the flag on become [0, 0, 3].
        if (shouldUpdate) {
            list.forEach { item ->
                if (item.itemType == 0 || item.itemType == 10) {
                    item.itemType = if ((settings.value as MainViewModel).debug.value as Boolean) 0 else 10
                }
            }
        }
    }

    /**
     * Marks the drawing collected; returns once the server accepts it. A refusal (its message already
     * shown) fails the call as a cancellation, so the caller's coroutine stops there without a crash.
     */
    suspend fun collect(drawingId: Int) {
        // first() suspends until the mapped flow emits once and then stops collecting. Only a
        // Boolean true counts as success; false, null or any other value throws.
        if (updateItemStatus(drawingId, true).first() != true) throw kotlinx.coroutines.CancellationException("collect refused")
    }

    /** Takes the drawing out of the collection; fails as collect does when the server refuses. */
    suspend fun cancelCollection(drawingId: Int) {
        if (updateItemStatus(drawingId, false).first() != true) throw kotlinx.coroutines.CancellationException("cancel refused")
    }

    /** Deletes a file of the user's list on the server; the caller removes the local copy and the list row. */
    @Suppress("UNUSED_PARAMETER")
    fun deleteFile(otherId: Int, name: String): kotlinx.coroutines.flow.Flow<app.repository.remote.ResultState<Any?>> {
        val repo = getRepository() as FileRepository
        // Only otherId reaches the service call. Like the other requests, it runs inside
        // createFlow with the repository's request context.
        return ApiRepository.createFlow(repo.requestContext(), { repo.service.deleteFile(otherId) }, null, 6)
    }

    /** Opens the copy an import made in the viewer, as the other openers do (mode 0). */
    fun openImportedFile(activity: Activity, result: ImportResult) {
        val path = result.path ?: return
        val intent = Intent(activity, DwgActivity::class.java)
        intent.putExtra("file", path)
        intent.putExtra("name", File(path).name)
        intent.putExtra("mode", 0)
        intent.putExtra("ttfToShx", 0)
        // The viewer is started for a result with request code 0, so the calling activity's
        // onActivityResult sees that code when it returns.
        activity.startActivityForResult(intent, 0)
    }

    /**
     * Opens a library drawing in the viewer (mode 0): the copy on disk, or the one downloaded first
     * under the loading dialog, then records the view, on this view model's scope. A file screen
     * (BaseFileActivity) runs DownloadDrawingJob; another host runs the fragment form
     * (FeedFragmentLauncher) for its file list. Nothing opens when the download gives no path.
     */
    fun openFile(activity: Activity, entity: PaperLibEntity) {
        viewModelScope.launch {
            if (activity is com.welveno.cad.ui.BaseFileActivity<*>) {
                app.file.DownloadDrawingJob(activity, entity).invoke(null)
            } else {
                // The host must be a FragmentActivity or this cast throws. When no
                // BaseFileFragment is attached, the coroutine ends without opening anything.
                val fragment = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
                    .firstOrNull { it is com.welveno.cad.ui.BaseFileFragment<*> } as com.welveno.cad.ui.BaseFileFragment<*>? ?: return@launch
                app.file.FeedFragmentLauncher.downloadAndNavigateToFragment(fragment, entity)
            }
        }
    }
}
