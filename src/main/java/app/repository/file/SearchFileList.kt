/*
 * Searches a folder's files by keyword, one page at a time. Implementing suspend () ->
 * ApiResponse<*> lets an instance be passed wherever a suspending response supplier is expected.
 */
package app.repository.file

import com.welveno.android.repository.network.api.ApiResponse
import kotlin.coroutines.Continuation

/**搜索指定项目文件夹下的文件列表*/
class SearchFileList(
    private val repository: FileRepository,
    private val folderId:Int,
    private val page:Int,
    private val pageSize:Int,
    private val keyword:String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend () -> ApiResponse<*> {
    override suspend operator fun invoke(): ApiResponse<*> = repository.service.searchFileList(folderId, page, pageSize, keyword)
}
