/*
 * Suspend Retrofit endpoints for account work: reading profile and asset data, editing the
 * profile, logging in with a code or with a mobile number plus SMS code, guest registration,
 * unregistering and feedback. Every method posts a form-encoded body and returns the parsed reply
 * wrapped in ApiResponse, so each call must run inside a coroutine. Endpoints that take a FieldMap
 * send whatever keys the caller puts in the map. Endpoints with named fields fix the form keys
 * here.
 */
package com.welveno.android.repository.network.api.service

import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.LoginResponse
import com.welveno.android.repository.network.api.model.UserInfoResponse
import com.welveno.android.repository.network.api.model.VipInfoResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginService {

    @FormUrlEncoded
    @POST("customer/info")
    suspend fun getUserInfo(@FieldMap params: @JvmSuppressWildcards Map<String, String>): ApiResponse<UserInfoResponse>

    @FormUrlEncoded
    @POST("customer/asset")
    suspend fun getVipInfo(@FieldMap params: @JvmSuppressWildcards Map<String, String>): ApiResponse<VipInfoResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL. The relative paths above do not do this.
     */
    @FormUrlEncoded
    @POST("/center/editMineInfo")
    suspend fun updateUserInfo(@FieldMap params: @JvmSuppressWildcards Map<String, String>): ApiResponse<Any>

    /**
     * isCheckCode defaults to 1, which is sent as the form value "1" unless the caller passes
     * another number.
     */
    @FormUrlEncoded
    @POST("/login/doWechatLogin")
    suspend fun wechatLogin(
        @Field("code") code: String,
        @Field("isCheckCode") isCheckCode: Int = 1
    ): ApiResponse<LoginResponse>

    /**
     * With the default empty map the request carries no form fields at all.
     */
    @FormUrlEncoded
    @POST("/login/doRegisterTourist")
    suspend fun guestRegister(@FieldMap params: @JvmSuppressWildcards Map<String?, String?> = emptyMap()): ApiResponse<LoginResponse>

    @FormUrlEncoded
    @POST("/login/sendMobileCode")
    suspend fun sendVerifyCode(@Field("mobile") mobile: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("/login/doMobileLogin")
    suspend fun phoneRegister(
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): ApiResponse<LoginResponse>

    @FormUrlEncoded
    @POST("center/unregister")
    suspend fun unregister(@FieldMap params: @JvmSuppressWildcards Map<String?, String?>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("feedback/create")
    suspend fun feedback(
        @Field("intro") intro: String,
        @Field("mobile") mobile: String
    ): ApiResponse<Any>

}
