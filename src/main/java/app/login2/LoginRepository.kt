package app.login2

import app.collect.SettingsHolder
import com.welveno.android.repository.network.api.service.LoginService

/** The login service, with the store that keeps what it returns. */
class LoginRepository(val service: LoginService, private val store: SettingsHolder) {
    fun store(): SettingsHolder = store
}
