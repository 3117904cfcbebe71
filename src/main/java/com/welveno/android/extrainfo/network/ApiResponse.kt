/*
 * Generic Gson envelope pairing a status code and message with a nullable typed payload.
 */
package com.welveno.android.extrainfo.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiResponse<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: T?,
) {
    /**
     * Codes 0 and 200 both count as success.
     */
    val isSuccessful: Boolean
        get() = code == 0 || code == 200
}
