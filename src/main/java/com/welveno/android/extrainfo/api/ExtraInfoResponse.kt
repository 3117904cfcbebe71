/*
 * Holds the "list" array of ExtraInfoLayout.ExtraInfo entries that Gson reads from a response
 * body.
 */
package com.welveno.android.extrainfo.api

import androidx.annotation.Keep
import com.welveno.android.extrainfo.ExtraInfoLayout
import com.google.gson.annotations.SerializedName

@Keep
data class ExtraInfoResponse(
    @SerializedName("list") val list: List<ExtraInfoLayout.ExtraInfo>,
)
