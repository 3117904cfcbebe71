/*
 * Fetches one page of files in a folder, passing folder id, page and size unchanged.
 */
package app.repository.file

/**获取指定项目文件夹下的文件列表*/
class FileList(
    private val repository: FileRepository,
    private val folderId:Int,
    private val page:Int,
    private val pageSize:Int
) {
    suspend operator fun invoke() = repository.service.fileList(folderId, page, pageSize)
}
