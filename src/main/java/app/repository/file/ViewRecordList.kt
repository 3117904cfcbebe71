/*
 * Requests the given page of view records from the repository's service.
 */
package app.repository.file

/**阅读记录列表*/
class ViewRecordList(
    private val repository: FileRepository,
    private val page:Int
) {
    suspend operator fun invoke() = repository.service.viewRecordList(page)
}
