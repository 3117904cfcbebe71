/*
 * Models a list of news articles in which every field is nullable, and picUrls arrives as one
 * string rather than a list.
 */
package com.welveno.android.repository.network.api.model

import com.google.gson.annotations.SerializedName as c

data class NewsResponse(val list: List<NewsResponse.Inner> = emptyList()) {
  data class Inner(
    val author: String? = null,
    @field:c("create_time") val createTime: String? = null,
    val id: Int? = null,
    @field:c("pic_urls") val picUrls: String? = null,
    val title: String? = null,
    val url: String? = null
  ) {}
}
