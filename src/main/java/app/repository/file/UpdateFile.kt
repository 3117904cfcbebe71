/*
 * Renames a file by sending its id, new name and project id to the service.
 */
package app.repository.file

/**修改文件名*/
class UpdateFile(
    private val repository: FileRepository,
    private val fileId:Int,
    private val fileName:String,
    private val projectId:Int
) {
    suspend operator fun invoke() = repository.service.updateFile(fileId, fileName,projectId)
}
