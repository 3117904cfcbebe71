/*
 * Suspend Retrofit endpoints for the news feed: a paged list filtered by type, a paged keyword
 * search, the available news types, a personalised channel list, and saving an edited channel
 * selection. page and limit go out unchanged as form fields, so any paging bounds belong to the
 * caller and the server. saveNewsChannel sends the whole selection as one string in type_list, so
 * the caller must encode the list before calling.
 */
package com.welveno.android.repository.network.api.service

import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.NewsChannelResponse
import com.welveno.android.repository.network.api.model.NewsResponse
import com.welveno.android.repository.network.api.model.NewsTypeResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * getNewsTypeList and getNewsChannelList default their FieldMap to an empty map. That lets them be
 * called with no arguments, in which case they post no fields.
 */
interface NewsService {

    /**
     * 资讯列表
     */
    @FormUrlEncoded
    @POST("news/list")
    suspend fun getNewsList(
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("type") type: String
    ): ApiResponse<NewsResponse>

    /**
     * 资讯搜索
     */
    @FormUrlEncoded
    @POST("news/search")
    suspend fun newsSearch(
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("keyword") keyword: String
    ): ApiResponse<NewsResponse>

    /**
     * 资讯类型
     */
    @FormUrlEncoded
    @POST("newsType/list")
    suspend fun getNewsTypeList(@FieldMap params: @JvmSuppressWildcards Map<String?, String?> = emptyMap()): ApiResponse<NewsTypeResponse>

    /**
     * 资讯频道-个性化频道
     */
    @FormUrlEncoded
    @POST("newsType/personalManage")
    suspend fun getNewsChannelList(@FieldMap params: @JvmSuppressWildcards Map<String?, String?> = emptyMap()): ApiResponse<NewsChannelResponse>

    /**
     * 资讯频道-保存编辑后的频道
     */
    @FormUrlEncoded
    @POST("newsType/personalStore")
    suspend fun saveNewsChannel(@Field("type_list") typeList: String): ApiResponse<Any>

}
