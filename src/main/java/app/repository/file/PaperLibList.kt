/*
 * Requests the given page of the paper list from the repository's service.
 */
package app.repository.file

/**获取论文列表*/
class PaperLibList(
    private val repository: FileRepository,
    private val page:Int
) {
    suspend operator fun invoke() = repository.service.paperLibList(page)
}
