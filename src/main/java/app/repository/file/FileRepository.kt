/*
 * Wraps the file service for the signed-in user. One ApiRepository, built along with the
 * repository, serves requestContext and maps download errors, and the settings holder supplies the
 * user id.
 */
package app.repository.file

import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import app.repository.remote.ApiRepository
import com.welveno.android.repository.network.api.service.FileService
import files.FileSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import repository.FileDataSource

/** The file service, with the signed-in user it acts for. */
class FileRepository(val service: FileService, private val store: SettingsHolder) : FileDataSource, FileSource {
    /**
     * In download, catch comes after flowOn, so it runs on the collector's side. It turns a thrown
     * error into one value emitted through this ApiRepository and lets the flow complete normally.
     */
    private val api = ApiRepository()

    /**
     * The holder is cast to PayViewModelStore. With no current user, or no id, the result is the
     * text 0.
     */
    fun getUserId(): String = ((store as PayViewModelStore).currentUserInfo()?.id ?: 0).toString()

    /** Turns this repository's calls into request flows. */
    fun requestContext(): ApiRepository = api

    /**
     * Downloads url to savePath on the IO dispatcher: SuccessState(savePath) once the file is
     * written, or the ErrorState the failure gives.
     */
    fun download(url: String, savePath: String): Flow<Any?> =
        flow<Any?> { DownloadFile(this@FileRepository, url, savePath).invoke(this) }
            .flowOn(Dispatchers.IO)
            .catch { emit(api.handleError(it)) }
}
