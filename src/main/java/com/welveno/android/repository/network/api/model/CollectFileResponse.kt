/*
 * Models collected drawing files as a list plus a total count, each entry nesting its file's
 * details.
 */
package com.welveno.android.repository.network.api.model

import com.google.gson.annotations.SerializedName

/**
 * 收藏文件响应
 */
data class CollectFileResponse(
    val data: List<Data> = emptyList(),
    val total: Int = 0
) {
    /**
     * With a default for every parameter, Kotlin emits a no-arg constructor, so keys absent from
     * the JSON keep these defaults.
     */
    data class Data(
        @SerializedName("create_time") val createTime: String? = null,
        @SerializedName("drawing_file") val drawingFile: DrawingFile? = null,
        val id: Int = 0,
        @SerializedName("is_collect") val isCollect: Int = 0
    ) {
        data class DrawingFile(
            val id: Int = 0,
            val name: String? = null,
            @SerializedName("oss_url") val ossUrl: String? = null,
            val source: Int = 0,
            @SerializedName("thumbnail_url") val thumbnailUrl: String? = null
        )
    }
}
