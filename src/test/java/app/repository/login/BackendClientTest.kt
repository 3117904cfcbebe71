/*
 * Robolectric tests of the login use cases run through ApiRepository.createFlow against one
 * BackendServer per class. Each use case is called inside the request lambda, an optional second
 * lambda receives the successful ApiResponse and saves it, and answer() returns the final state.
 * The PayViewModelStore resolved from Koin then shows what the save step stored.
 */
package app.repository.login

import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import app.repository.remote.ApiRepository
import app.repository.remote.ErrorInfo
import app.repository.remote.ErrorState
import app.repository.remote.SuccessState
import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.LoginResponse
import com.welveno.android.repository.network.api.model.UserInfoResponse
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import testing.answer

/** The network client (interceptor, Retrofit, Gson) and the login use cases against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendClientTest {
    private val phone = "13800000001"

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackendServer.start(null)
            System.setProperty("baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun tearDown() = stopKoin()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun phoneLoginWithTheSentCodeThenUserInfo() {
        val repo = GlobalContext.get().get<LoginRepository>()
        val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
        val api = ApiRepository()
        // Sending first makes the server issue a code for this phone, which the next line reads
        // back.
        assertTrue(answer(api.createFlow({ SendVerifyCode(repo, phone)() })) is SuccessState)
        val code = server.lastCode(phone)
        // The save lambda receives the login response and stores it, and the store checks below
        // depend on that.
        val login = answer(api.createFlow({ PhoneRegister(repo, phone, code)() }, { SaveLoginInfo(repo)(it as ApiResponse<LoginResponse>) }))
        assertEquals(phone, ((login as SuccessState).data as LoginResponse).mobile)
        assertEquals(phone, store.currentUserInfo()!!.mobile)
        // A phone login must store a full account, not a guest.
        assertFalse(store.currentUserInfo()!!.isGuest)
        // Fetched only after logging in; without a login the server answers 401, as the next test
        // shows.
        val info = answer(api.createFlow({ FetchUserInfo(repo)() }, { SaveUserInfo(repo)(it as ApiResponse<UserInfoResponse>) }))
        assertEquals(phone, ((info as SuccessState).data as UserInfoResponse).mobile)
    }

    @Test
    fun wrongCodeIsReportedWithTheServerCode() {
        val repo = GlobalContext.get().get<LoginRepository>()
        val api = ApiRepository()
        answer(api.createFlow({ SendVerifyCode(repo, phone)() }))
        // Picks whichever code differs from the issued one (issued 000000 gives 111111), so this
        // login always fails.
        val wrong = if (server.lastCode(phone) == "000000") "111111" else "000000"
        val error = answer(api.createFlow({ PhoneRegister(repo, phone, wrong)() })) as ErrorState
        // The server's own refusal code, not an HTTP status, becomes the error code.
        assertEquals(10011, error.error.code)
        val noUser = answer(api.createFlow({ FetchUserInfo(repo)() })) as ErrorState
        // msg is copied from the error itself, so only the 401 code is really checked.
        assertEquals(ErrorInfo(401, noUser.error.msg), noUser.error)
    }
}
