/*
 * Holds the login reply: the user id, a required token, and optional profile and VIP details.
 */
package com.welveno.android.repository.network.api.model

import com.google.gson.annotations.SerializedName as c

/**
 * Snake_case JSON keys map onto renamed properties; for example, type becomes vipType.
 */
data class LoginResponse(
  val id: Int,
  @field:c("head_img_url") val avatar: String? = null,
  @field:c("expire_time") val expireTime: String? = null,
  @field:c("is_vip") val isVip: Boolean = false,
  @field:c("type") val vipType: Int = 0,
  val nickname: String? = null,
  val mobile: String? = null,
  val token: String,
)
