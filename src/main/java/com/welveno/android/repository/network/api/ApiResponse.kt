/*
 * Envelope of code, message and payload; unlike the extra-info variant, data is declared non-null.
 */
package com.welveno.android.repository.network.api

/**
 * 通用 API 响应封装
 */
data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
) {
    val isSuccessful: Boolean
        get() = code == 0 || code == 200
}
