/*
 * Drives the app's repositories synchronously from tests. Each request flow is collected with
 * runBlocking and must emit exactly one state, since single() fails on none or on more than one.
 * logIn chains a verify-code request, a registration with the sent code whose answer is saved, and
 * a wait on the store.
 */
package testing

import android.os.Looper
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import app.repository.login.LoginRepository
import app.repository.login.PhoneRegister
import app.repository.login.SaveLoginInfo
import app.repository.login.SendVerifyCode
import app.repository.remote.ApiRepository
import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.LoginResponse
import app.repository.remote.ResultState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** Collects one answer, then lets the success callbacks the repository launched on the main thread finish. */
fun answer(flow: Flow<ResultState<Any?>>): ResultState<Any?> {
    val result = runBlocking { flow.single() }
    // Twenty rounds of idling the main looper, with 20 ms real sleeps between them, give work
    // posted from other threads about 400 ms to arrive and run.
    repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    return result
}

/** Logs phone in through the login repository with the code the backend sent, as the login screen does; returns once stored. */
@Suppress("UNCHECKED_CAST")
fun logIn(server: BackendServer, phone: String) {
    val login = GlobalContext.get().get<LoginRepository>()
    val api = ApiRepository()
    runBlocking { api.createFlow({ SendVerifyCode(login, phone)() }).single() }
    runBlocking {
        // The code is read from the server only after the send request has completed, so lastCode
        // sees the code just sent.
        api.createFlow({ PhoneRegister(login, phone, server.lastCode(phone))() },
            { SaveLoginInfo(login)(it as ApiResponse<LoginResponse>) }).single()
    }
    val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
    waitFor("login not stored") { store.isLoggedIn() }
}
