/*
 * Holds a user's profile and membership state parsed by Gson, with the c alias mapping snake_case
 * JSON keys onto these properties.
 */
package com.welveno.android.repository.network.api.model

import com.google.gson.annotations.SerializedName as c

data class UserInfoResponse(
    val id: Int = 0,
    @c("head_img_url")
    val avatar: String? = null,
    @c("expire_time")
    val expireTime: String? = null,
    @c("is_vip")
    val isVip: Boolean = false,
    @c("type")
    val vipType: Int = 0,
    val nickname: String? = null,
    val mobile: String? = null
)
