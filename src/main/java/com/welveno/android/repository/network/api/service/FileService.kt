/*
 * Retrofit turns each method into one HTTP request against the base URL of the Retrofit that
 * creates it. Most are form-encoded POSTs carrying ids, paging fields and names; upload is a
 * multipart POST and download a streamed GET to a full URL. Every call suspends, and all but
 * downloadFile return the backend's ApiResponse wrapper.
 */
package com.welveno.android.repository.network.api.service

import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.CollectFileResponse
import com.welveno.android.repository.network.api.model.MyFileResponse
import com.welveno.android.repository.network.api.model.PaperLibResponse
import com.welveno.android.repository.network.api.model.ViewRecordResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Drawings, the user's files, view records, download records and collections. */
interface FileService {

    /**
     * Only a page is sent, with no limit field, so the server chooses how many records a page
     * holds.
     */
    @FormUrlEncoded
    @POST("viewRecord/list")
    suspend fun viewRecordList(@Field("page") page: Int): ApiResponse<List<ViewRecordResponse>>

    /**
     * The drawing is named by drawing_file_id; the reply body is typed Any since nothing in it is
     * read.
     */
    @FormUrlEncoded
    @POST("viewRecord/add")
    suspend fun addViewRecord(@Field("drawing_file_id") fileId: Int): ApiResponse<Any>

    /**
     * Sends the record's own id field, unlike addViewRecord, which sends a drawing_file_id.
     */
    @FormUrlEncoded
    @POST("viewRecord/delete")
    suspend fun deleteViewRecord(@Field("id") id: Int): ApiResponse<Any>

    @FormUrlEncoded
    @POST("downloadRecord/add")
    suspend fun addDownLoadRecord(@Field("drawing_file_id") fileId: Int): ApiResponse<Any>

    /** isCollect: 1 collects, 2 cancels. */
    @FormUrlEncoded
    @POST("collect/save")
    suspend fun collectFile(@Field("drawing_file_id") fileId: Int, @Field("is_collect") isCollect: Int): ApiResponse<Any>

    /**
     * limit sets the rows per page, e.g. page 2 with limit 20 asks for the second twenty.
     */
    @FormUrlEncoded
    @POST("collect/list")
    suspend fun collectFileList(@Field("page") page: Int, @Field("limit") pageSize: Int): ApiResponse<CollectFileResponse>

    @FormUrlEncoded
    @POST("drawing/list")
    suspend fun paperLibList(@Field("drawing_category_id") categoryId: Int): ApiResponse<List<PaperLibResponse>>

    /**
     * Lists one folder a page at a time; searchFileList sends the same three fields plus a
     * keyword.
     */
    @FormUrlEncoded
    @POST("file/list")
    suspend fun fileList(@Field("folder_id") folderId: Int, @Field("page") page: Int, @Field("limit") pageSize: Int): ApiResponse<MyFileResponse>

    @FormUrlEncoded
    @POST("file/search")
    suspend fun searchFileList(
        @Field("folder_id") folderId: Int,
        @Field("page") page: Int,
        @Field("limit") pageSize: Int,
        @Field("keyword") keyword: String
    ): ApiResponse<MyFileResponse>

    /**
     * name and project_id travel together, so a rename must also pass the file's project id.
     */
    @FormUrlEncoded
    @POST("file/update")
    suspend fun updateFile(@Field("id") fileId: Int, @Field("name") fileName: String, @Field("project_id") projectId: Int): ApiResponse<Any>

    @FormUrlEncoded
    @POST("file/delete")
    suspend fun deleteFile(@Field("id") fileId: Int): ApiResponse<Any>

    @Multipart
    @POST("file/upload")
    suspend fun uploadFile(
        @PartMap file: @JvmSuppressWildcards Map<String, RequestBody>,
        @Part("project_id") projectId: RequestBody,
        @Part("user_id") userId: RequestBody,
        @Part("remark") remark: RequestBody,
        @Part("is_public") isPublic: RequestBody
    ): ApiResponse<PaperLibResponse>

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
