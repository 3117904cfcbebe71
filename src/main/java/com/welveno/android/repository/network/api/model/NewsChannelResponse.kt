/*
 * Models news channels split into selected and unselected lists, inside an optional list wrapper.
 */
package com.welveno.android.repository.network.api.model

import com.google.gson.annotations.SerializedName as c

data class NewsChannelResponse(val list: NewsChannelResponse.InnerList? = null) {
  data class InnerList(
    @field:c("no_selected") val noSelected: List<NewsChannelResponse.Inner> = emptyList(),
    val selected: List<NewsChannelResponse.Inner> = emptyList()
  ) {}

  /**
   * Each channel's deleteable key is read as an Int flag, 0 by default.
   */
  data class Inner(
    val code: String? = null,
    @field:c("deleteable") val deleteAble: Int = 0,
    val desc: String? = null
  )
}
