package com.welveno.android.repository.network.api.model

import com.google.gson.annotations.SerializedName

/**
 * 收藏状态
 */
data class GetCollect(
    @SerializedName("is_collect") val isCollect: Int = 0
)
