package com.welveno.cad

import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import app.storage.SuggestionTextWatcher
import collect.UserPreferences
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.dsl.module

/** The app's Koin definitions, started by App.onCreate. */
val appModule = module {
    single { Gson() }
    single<SettingsHolder> { PayViewModelStore(SuggestionTextWatcher(MMKV.j(), get()), UserPreferences(get())) }
    single<CoroutineScope> { MainScope() }
}
