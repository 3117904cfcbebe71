/*
 * Sends the file id and collect flag to the service in one call.
 */
package app.repository.file

/**收藏/取消收藏文件*/
class CollectFile(
    private val repository: FileRepository,
    private val fileId:Int,
    private val isCollect:Int
) {
    suspend operator fun invoke() = repository.service.collectFile(fileId, isCollect)
}
