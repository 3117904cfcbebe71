/*
 * Suspend Retrofit endpoints for buying a plan: listing plans, creating an order for a product and
 * pay type, requesting payment for an order, and checking whether that order is paid. userPay and
 * isOrderPay identify the order only by orderNo, so a caller needs that number before either call.
 */
package com.welveno.android.repository.network.api.service

import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.CreateOrderResponse
import com.welveno.android.repository.network.api.model.PayResponse
import com.welveno.android.repository.network.api.model.VipResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * isOrderPay and vipList both post form bodies like the rest. isOrderPay declares its payload as
 * Any, so its result carries no typed fields beyond ApiResponse itself.
 */
interface PayService {

    /**
     * 下单
     */
    @FormUrlEncoded
    @POST("order/create")
    suspend fun createOrder(
        @Field("productId") productId: String,
        @Field("payType") payType: String
    ): ApiResponse<CreateOrderResponse>

    /**
     * 支付
     */
    @FormUrlEncoded
    @POST("order/payment")
    suspend fun userPay(
        @Field("orderNo") orderNo: String,
        @Field("payType") payType: String
    ): ApiResponse<PayResponse>

    /**
     * 支付状态
     */
    @FormUrlEncoded
    @POST("order/isPay")
    suspend fun isOrderPay(@Field("orderNo") orderNo: String): ApiResponse<Any>

    /**
     * 套餐列表
     */
    @FormUrlEncoded
    @POST("order/vipList")
    suspend fun vipList(@FieldMap params: @JvmSuppressWildcards Map<String?, String?> = emptyMap()): ApiResponse<VipResponse>

}
