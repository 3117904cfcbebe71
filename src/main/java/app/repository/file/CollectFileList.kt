/*
 * Requests one page of collected files; page and size go to the service unchanged.
 */
package app.repository.file

/**收藏文件列表*/
class CollectFileList(
    private val repository: FileRepository,
    private val page:Int,
    private val pageSize:Int
) {
    suspend operator fun invoke() = repository.service.collectFileList(page, pageSize)
}
