package app.file2

/**搜索指定项目文件夹下的文件列表*/
class SearchFileList(
    private val repository: FileRepository,
    private val folderId:Int,
    private val page:Int,
    private val pageSize:Int,
    private val keyword:String
) {
    /**
     * keyword is forwarded as given; an empty keyword is not filtered here.
     */
    suspend operator fun invoke() = repository.service.searchFileList(folderId, page, pageSize, keyword)
}
