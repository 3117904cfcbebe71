/*
 * Deletes the view record of the given file through the repository's service.
 */
package app.repository.file

/**删除阅读记录*/
class DeleteViewRecord(
    private val repository: FileRepository,
    private val fileId:Int,
) {
    suspend operator fun invoke() = repository.service.deleteViewRecord(fileId)
}
