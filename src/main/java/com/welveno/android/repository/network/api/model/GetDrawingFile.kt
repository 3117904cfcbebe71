package com.welveno.android.repository.network.api.model

import com.google.gson.annotations.SerializedName

/**
 * 图纸文件及其收藏状态
 */
data class GetDrawingFile(
    val id: Int = 0,
    val source: Int = 0,
    val name: String? = null,
    @SerializedName("oss_url") val ossUrl: String? = null,
    @SerializedName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerializedName("get_collect") val getCollect: GetCollect? = null
)
