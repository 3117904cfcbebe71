/*
 * Holds one item from a JSON response. The SerializedName alias c maps its snake_case keys to
 * camelCase properties, and every property has a default of 0 or null.
 */
package com.welveno.android.repository.network.api.model

import com.google.gson.annotations.SerializedName as c

data class PaperLibResponse(
    val id: Int = 0,
    @c("create_time") val createTime: String? = null,
    @c("drawing_id") val drawingId: Int = 0,
    @c("drawing_category_id") val drawingCategoryId: Int = 0,
    @c("is_collect") val isCollect: Int = 0,
    @c("get_collect") val getCollect: GetCollect? = null,
    val name: String? = null,
    @c("oss_url") val ossUrl: String? = null,
    val source: Int = 0,
    @c("thumbnail_url") val thumbnailUrl: String? = null
)
