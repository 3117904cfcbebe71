/*
 * Robolectric tests of how ApiRepository.createFlow reports a request lambda's outcome as a
 * ResultState. The cases are envelope codes, HTTP failures with a JSON, malformed or ignored body,
 * and other exceptions. No server runs; each lambda returns an ApiResponse or throws a prepared
 * exception. The PayViewModelStore from Koin shows whether stored user data survives a 403.
 */
package app.repository.remote

import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import android.os.Looper
import com.welveno.android.repository.network.api.ApiResponse
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import testing.crashesDuring

@RunWith(RobolectricTestRunner::class)
class ApiRepositoryTest {
    private lateinit var store: PayViewModelStore

    @Before
    fun setUp() {
        store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Retrofit's message for this exception is "HTTP <code> Response.error()", for example "HTTP
     * 403 Response.error()", which the asserts below compare against.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody(null)))

    /**
     * single() demands exactly one state, and the cast fails if the failure came back as anything
     * but an ErrorState.
     */
    private fun failWith(e: Throwable): ErrorInfo = runBlocking {
        (ApiRepository().createFlow({ throw e }).single() as ErrorState).error
    }

    @Test
    fun forbiddenClearsStoredDataAndReportsTheHttpMessage() {
        // A user is stored first so that the 403 can be seen to remove it.
        store.storage().putObject(store.userInfoKey, com.welveno.android.repository.network.api.model.UserInfo(id = 7))
        val error = failWith(httpError(403, """{"code":1,"msg":"server"}"""))
        // On a 403 the body's code and msg are ignored, and the error is -100 with the exception's
        // message.
        assertEquals(ErrorInfo(-100, "HTTP 403 Response.error()"), error)
        assertNull(store.currentUserInfo())
    }

    @Test
    fun errorBodyCodeAndMessageAreReported() {
        // Other statuses with a JSON body report that body's own code and msg.
        assertEquals(ErrorInfo(4001, "bad phone"), failWith(httpError(500, """{"code":4001,"msg":"bad phone"}""")))
    }

    @Test
    fun unparsableBodyReportsTheParserMessageAndOtherErrorsTheirOwn() {
        // A body that is not JSON falls back to -100 with the parser's message, which the next
        // assert shows is not the HTTP one.
        val error = failWith(httpError(500, "{not json"))
        assertEquals(-100, error.code)
        assertTrue(error.msg, error.msg != "HTTP 500 Response.error()" && error.msg!!.isNotEmpty())
        // Exceptions other than HTTP ones give -100 with their own message.
        assertEquals(ErrorInfo(-100, "offline"), failWith(java.io.IOException("offline")))
    }

    @Test
    fun envelopeCodesDecideSuccess() = runBlocking {
        // Both 0 and 200 count as success; 500 does not.
        assertTrue(ApiResponse(0, "", 1).isSuccessful)
        assertTrue(ApiResponse(200, "", 1).isSuccessful)
        assertFalse(ApiResponse(500, "", 1).isSuccessful)
        val ok = ApiRepository().createFlow({ ApiResponse(200, "ok", "data") }).single()
        assertEquals("data", (ok as SuccessState).data)
        // A refusing envelope becomes an ErrorState that keeps its code and msg as they are.
        val refused = ApiRepository().createFlow({ ApiResponse(10011, "no", null) }).single()
        assertEquals(ErrorInfo(10011, "no"), (refused as ErrorState).error)
    }

    @Test
    fun aSuccessWithNoSuccessCallCrashesNothing() {
        var ok: ResultState<Any?>? = null
        val crashes = crashesDuring {
            // The callers' static form with no success call, as every view model passes it.
            ok = runBlocking { ApiRepository.createFlow(ApiRepository(), { ApiResponse(200, "ok", "data") }, null, 6).single() }
            // Idling inside the block runs any main-thread work the success path posts, so
            // crashesDuring covers that work too.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("data", (ok as SuccessState).data)
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
