/*
 * Maps a collect-file response to its data field, typed as Any for callers.
 */
package app.repository.file

import com.welveno.android.repository.network.api.model.CollectFileResponse

object CollectFileData : (CollectFileResponse) -> Any {
    override fun invoke(response: CollectFileResponse): Any {
        return response.data
    }

}
