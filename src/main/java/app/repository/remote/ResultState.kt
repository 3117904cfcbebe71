/*
 * SuccessState and ErrorState are its only subclasses, so a when over a ResultState is exhaustive
 * with those two. SuccessState's data is untyped and must be cast.
 */
package app.repository.remote

/** What a request flow emits: its data, or the error it ended with. */
sealed class ResultState<out T>

class SuccessState(@JvmField val data: Any?) : ResultState<Any?>()

class ErrorState(@JvmField val error: ErrorInfo) : ResultState<Nothing>()

/** code is the server's code, or -100 where the error carries none. */
data class ErrorInfo(@JvmField val code: Int, @JvmField val msg: String?)
