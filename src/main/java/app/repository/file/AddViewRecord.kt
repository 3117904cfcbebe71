/*
 * Records a view of the given file through the repository's service.
 */
package app.repository.file

/**添加阅读记录*/
class AddViewRecord(
    private val repository: FileRepository,
    private val fileId:Int,
) {
    suspend operator fun invoke() = repository.service.addViewRecord(fileId)
}
