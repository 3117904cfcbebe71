/*
 * Holds one Gson-parsed viewing record: its id, creation time and nested drawing-file object.
 */
package com.welveno.android.repository.network.api.model

import com.google.gson.annotations.SerializedName as c

data class ViewRecordResponse(
    @c("get_drawing_file")
    val getDrawingFile: GetDrawingFile? = null,
    val id: Int = 0,
    @c("create_time")
    val createTime: String? = null,
)
