/*
 * Wraps suspending API calls into flows of ResultState values. Each flow runs the request on the
 * given dispatcher, then emits SuccessState with the response data (transformed, in the transform
 * form) when the response reports success, or ErrorState with the response's code and msg
 * otherwise. The success callback is launched in the injected scope, so emission does not wait for
 * it. Any exception thrown upstream is caught after flowOn and turned into an ErrorState by
 * handleError.
 */
package app.repository.remote

import app.collect.SettingsHolder
import com.welveno.android.repository.network.api.ApiResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException

class ApiRepository : KoinComponent {
    /**
     * The callers' static forms: a repository, the request, an optional success call and the mask of
     * the arguments left at their defaults (the dispatcher is always left at Dispatchers.IO).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    companion object {
        /**
         * A null successCall is replaced by a no-op lambda, so the instance method always receives
         * a callback.
         */
        @JvmStatic
        fun createFlow(
            repository: ApiRepository,
            apiCall: suspend () -> ApiResponse<*>,
            successCall: (suspend (Nothing) -> Unit)?,
            mask: Int,
        ): Flow<ResultState<Any?>> =
            repository.createFlow(apiCall, successCall as (suspend (Any?) -> Unit)? ?: {})

        @JvmStatic
        fun createFlowWithTransform(
            repository: ApiRepository,
            apiCall: suspend () -> ApiResponse<*>,
            successCall: (suspend (Nothing) -> Unit)?,
            transform: (Nothing) -> Any?,
            mask: Int,
        ): Flow<ResultState<Any?>> = repository.createFlowWithTransform(
            apiCall, successCall as (suspend (ApiResponse<*>) -> Unit)? ?: {}, transform as (Any?) -> Any?
        )
    }

    private val gson: Gson by inject()
    private val cache: SettingsHolder by inject()
    /**
     * Success callbacks are launched here rather than in the collector's coroutine.
     */
    private val scope: CoroutineScope by inject()

    suspend fun handleError(e: Throwable): ResultState<Any?> {
        n2.c.a.b(6, e, "Network")

        // Any exception other than an HTTP error, such as an IOException, yields code -100 with
        // that exception's message.
        if (e !is HttpException) return ErrorState(ErrorInfo(-100, e.message))

        if (e.code() == 403) {
            // Forbidden: wipe the locally stored data before reporting the error
            cache.storage().clearAll()
            return ErrorState(ErrorInfo(-100, e.message))
        }

        // Without an error body, the HTTP exception's own message is reported under -100.
        val errorBody = e.response()?.errorBody()
            ?: return ErrorState(ErrorInfo(-100, e.message))
        return try {
            // Gson returns null for an empty body, which is why the null branch falls back to the
            // exception message.
            val errorResponse: ApiResponse<*>? = gson.fromJson(errorBody.charStream(), ApiResponse::class.java)
            if (errorResponse != null) {
                ErrorState(ErrorInfo(errorResponse.code, errorResponse.msg))
            } else {
                ErrorState(ErrorInfo(-100, e.message))
            }
        } catch (jsonEx: Exception) {
            // Malformed JSON reports the parser's message rather than the HTTP one.
            ErrorState(ErrorInfo(-100, jsonEx.message))
        }
    }

    fun createFlow(
        apiCall: suspend () -> ApiResponse<*>,
        successCall: suspend (Any?) -> Unit = {},
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): Flow<ResultState<Any?>> {
        return flow<ResultState<Any?>> {
            val response = apiCall()
            // Success is the response's own flag, so a delivered response with isSuccessful false
            // still ends as ErrorState with the server's code and msg.
            if (response.isSuccessful) {
                // The launched callback gets the whole response and runs alongside the emit, which
                // is not held back by it.
                scope.launch {
                    successCall(response)
                }
                emit(SuccessState(data = response.data))
            } else {
                emit(ErrorState(ErrorInfo(response.code, response.msg)))
            }
        }.flowOn(dispatcher).catch { emit(handleError(it)) }
    }

    fun createFlowWithTransform(
        apiCall: suspend () -> ApiResponse<*>,
        successCall: suspend (ApiResponse<*>) -> Unit = {},
        transform: (Any?) -> Any?,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): Flow<ResultState<Any?>> {
        return flow<ResultState<Any?>> {
            val response = apiCall()
            if (response.isSuccessful) {
                scope.launch {
                    successCall(response)
                }
                // Only the data field is transformed, and an exception in transform is routed
                // through handleError like a failed call.
                emit(SuccessState(data = transform(response.data)))
            } else {
                emit(ErrorState(ErrorInfo(response.code, response.msg)))
            }
        }.flowOn(dispatcher).catch { emit(handleError(it)) }
    }

    /** The news screens' form: the request and, by the name transformer, the transform of its data. */
    @Suppress("UNCHECKED_CAST")
    fun <T> createFlowWithTransform(
        apiCall: suspend () -> ApiResponse<T>,
        transformer: (T) -> Any?,
    ): Flow<ResultState<Any?>> = createFlowWithTransform(apiCall, transform = { transformer(it as T) })
}
