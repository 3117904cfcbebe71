/*
 * Uploads a file as a multipart request, with the file part in a map keyed by the file string.
 */
package app.repository.file

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**文件夹下的新增文件*/
class UploadFile(
    private val repository: FileRepository,
    private val file: String,
    private val fileBody: RequestBody,
    private val projectId: String,
    private val remark:String,
    private val isPublic: String
) {
    /**
     * Project id, current user id, remark and public flag each become plain request bodies.
     */
    suspend operator fun invoke() =
        repository.service.uploadFile(
            hashMapOf(file to fileBody),
            projectId.toRequestBody(),
            repository.getUserId().toRequestBody(),
            remark.toRequestBody(),
            isPublic.toRequestBody()
        )
}
