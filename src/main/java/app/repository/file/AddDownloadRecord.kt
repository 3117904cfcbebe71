/*
 * Records a download of the given file through the repository's service.
 */
package app.repository.file

/**添加下载记录*/
class AddDownloadRecord(
    private val repository: FileRepository,
    private val fileId:Int
) {
    suspend operator fun invoke() = repository.service.addDownLoadRecord(fileId)
}
