/*
 * Carries PaperLibResponse entries with a total count, defaulting to an empty list and zero.
 */
package com.welveno.android.repository.network.api.model

data class MyFileResponse(
  val data: List<PaperLibResponse> = emptyList(),
  val total: Int = 0,
) {
}
