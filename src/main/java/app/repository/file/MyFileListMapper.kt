/*
 * Maps a my-file response to its list of paper entries. The private constructor limits instances
 * to listMapper and dataMapper, which differ only in kind; every branch of the nested when returns
 * response.data, so both give the same list.
 */
package app.repository.file

import com.welveno.android.repository.network.api.model.MyFileResponse
import com.welveno.android.repository.network.api.model.PaperLibResponse

class MyFileListMapper private constructor(private val kind:Int) : (MyFileResponse) -> List<PaperLibResponse> {

    companion object {
        @JvmField
        val listMapper = MyFileListMapper(0)
        @JvmField
        val dataMapper = MyFileListMapper(1)
    }

    override fun invoke(response: MyFileResponse): List<PaperLibResponse> {
        return when(kind) {
            0-> when(kind) {
                0-> response.data
                else -> response.data
            }
            else-> when(kind) {
                0-> response.data
                else -> response.data
            }
        }
    }

}
