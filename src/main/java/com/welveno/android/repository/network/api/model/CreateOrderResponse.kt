package com.welveno.android.repository.network.api.model

import com.google.gson.annotations.SerializedName

/**
 * 创建订单响应数据
 */
data class CreateOrderResponse(
    val id: Int = 0,
    @SerializedName("product_id") val productId: Int = 0,
    val oaid: String? = null,
    @SerializedName("order_no") val orderNo: String? = null,
    @SerializedName("pay_type") val payType: String? = null,
    val version: String? = null
)
