/*
 * Handles logout as a view model over a LoginRepository and a preferences DataStore, both resolved
 * lazily from the global Koin context. logout first wipes every stored preference and only then
 * builds the request flow. That flow has GuestRegisterDefault as its request and ClearAndSaveLogin
 * as its second handler.
 */
package com.welveno.cad.vm

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.collect.FlowMapper
import collect.UserPreferences
import di.LazyInitializer as DependencyInitializer
import extensions.toMapper
import app.repository.login.ClearAndSaveLogin
import app.repository.login.GuestRegisterDefault
import app.repository.login.LoginRepository
import org.koin.core.component.KoinComponent
import app.repository.remote.ApiRepository
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

class LoginViewModel : ViewModel(), KoinComponent {

    @JvmField
    val authRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 10))

    init {
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 11))
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 12))
    }

    @JvmField
    val dataStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, 13))
    /**
     * Holds 0 from construction; nothing in this class changes it.
     */
    @JvmField
    val loginState = MutableLiveData(0)

    suspend fun logout(): FlowMapper {
        @Suppress("UNCHECKED_CAST")
        val store = (dataStore.value as UserPreferences).store.value as DataStore<Preferences>
        // edit suspends until the cleared preferences are written, so the request flow below is
        // only built after local login data is gone.
        store.edit { pref -> pref.clear() }
        
        val repo = authRepository.value as LoginRepository
        val flow = ApiRepository.createFlow(
            repo.requestContext(),
            GuestRegisterDefault(repo)::invoke,
            ClearAndSaveLogin(repo)::invoke,
            4
        )
        return toMapper(flow, true)
    }

    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
