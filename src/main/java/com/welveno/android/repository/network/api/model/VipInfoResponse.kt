/*
 * Holds membership status parsed by Gson; is_ever_vip arrives as an Int while is_vip arrives as a
 * Boolean.
 */
package com.welveno.android.repository.network.api.model

import com.google.gson.annotations.SerializedName as c

data class VipInfoResponse(
    val id: Int = 0,
    @c("expire_time")
    val expireTime: String? = null,
    @c("is_ever_vip")
    val isEverVip: Int = 0,
    @c("is_vip")
    val isVip: Boolean = false,
    @c("type")
    val vipType: Int = 0
)
