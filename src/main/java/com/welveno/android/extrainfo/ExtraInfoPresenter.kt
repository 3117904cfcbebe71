/*
 * Fetches the list on the given scope and passes it, with the click callback, to
 * ExtraInfoLayout.setExtraInfoList. The Retrofit instance comes from Koin on each load, and the
 * service is created from it then.
 */
package com.welveno.android.extrainfo

import com.welveno.android.extrainfo.api.ExtraInfoResponse
import com.welveno.android.extrainfo.network.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Loads the extra-info list of this project and client from the backend (extraInfo/list) and
 * shows it in the given layout; a failed request leaves the layout empty.
 */
class ExtraInfoPresenter(private val layout: ExtraInfoLayout) {

    private interface ExtraInfoService {
        @FormUrlEncoded
        @POST("extraInfo/list")
        suspend fun list(
            @Field("projectId") projectId: String?,
            @Field("appClient") appClient: String?,
        ): ApiResponse<ExtraInfoResponse>
    }

    fun load(
        scope: CoroutineScope,
        projectId: String?,
        appClient: String?,
        onItemClicked: (ExtraInfoLayout.ExtraInfo) -> Unit,
    ) {
        scope.launch {
            // runCatching turns any thrown error, a network failure or a missing Koin definition
            // alike, into a null response.
            val response = runCatching {
                GlobalContext.get().get<Retrofit>().create(ExtraInfoService::class.java).list(projectId, appClient)
            }.getOrNull()
            // A failed response or a missing list stops here, so the layout keeps whatever it
            // showed before.
            val list = response?.takeIf { it.isSuccessful }?.data?.list ?: return@launch
            layout.setExtraInfoList(list, onItemClicked)
        }
    }
}
