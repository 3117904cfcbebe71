/*
 * Keeps the login service and settings holder as given, plus one ApiRepository created with the
 * instance, which requestContext always returns.
 */
package app.repository.login

import app.collect.SettingsHolder
import app.repository.remote.ApiRepository
import com.welveno.android.repository.network.api.service.LoginService

/** The login service, with the store that keeps what it returns. */
class LoginRepository(val service: LoginService, private val store: SettingsHolder) {
    fun store(): SettingsHolder = store

    /** Turns this repository's calls into request flows. */
    fun requestContext(): ApiRepository = api

    private val api = ApiRepository()
}
