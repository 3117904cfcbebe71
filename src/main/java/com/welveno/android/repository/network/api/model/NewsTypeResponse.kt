/*
 * Models the available news types, each with a code, a description and an Int is_default flag that
 * is 0 unless set.
 */
package com.welveno.android.repository.network.api.model

import com.google.gson.annotations.SerializedName as c

data class NewsTypeResponse(val list: List<NewsTypeResponse.Inner> = emptyList()) {
  data class Inner(
    val code: String? = null,
    val desc: String? = null,
    @field:c("is_default") val isDefault: Int = 0,
  ) {}
}
