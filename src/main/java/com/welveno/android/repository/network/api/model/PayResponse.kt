/*
 * Holds payment parameters from a JSON response: a nested AliBean plus flat fields named like
 * their keys, except the key package, which is a Kotlin keyword.
 */
package com.welveno.android.repository.network.api.model

import com.google.gson.annotations.SerializedName as c

data class PayResponse(
    val payData: AliBean? = null,
    val appid: String? = null,
    val sign: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val noncestr: String? = null,
    @c("package") val packageValue: String? = null,
    val timestamp: String? = null
) {
    /**
     * applyPayStr has no default, so it must always be passed when the class is built in code.
     */
    data class AliBean(
        val applyPayStr: String?
    )
}
