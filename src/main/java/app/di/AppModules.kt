package app.di

import ads.AdConfigStore
import ads.AdPreloader
import ads.AdSettings
import ads.AdStatsTracker
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import app.core.ThemeHolder
import app.storage.SuggestionTextWatcher
import collect.UserPreferences
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.dsl.module
import startup.AppComponent
import startup.DataComponent

/** The app's Koin definitions. */
object AppModules {
    val module = module {
        single { AppComponent(getKoin()) }
        single { DataComponent() }
        single { Gson() }
        single<SettingsHolder> { PayViewModelStore(SuggestionTextWatcher(MMKV.j(), get()), UserPreferences(get())) }
        single<CoroutineScope> { MainScope() }
        single { AdPreloader(get()) }
        single { AdConfigStore() }
        single { AdStatsTracker() }
        single { AdSettings() }
        single { ConfigHolder() }
        single { SettingsStore() }
        single { ThemeHolder() }
        single {
            retrofit2.Retrofit.Builder().baseUrl(System.getProperty("baseUrl") ?: getProperty("baseUrl"))
                .client(okhttp3.OkHttpClient()).addConverterFactory(app.json.GsonConverterFactory(get())).build()
        }
        single { get<retrofit2.Retrofit>().create(com.welveno.android.repository.network.api.service.FileService::class.java) }
        single { get<retrofit2.Retrofit>().create(com.welveno.android.repository.network.api.service.LoginService::class.java) }
        single { app.file2.FileRepository(get(), get()) }
        single { app.login2.LoginRepository(get(), get()) }
        single { (get<SettingsHolder>() as PayViewModelStore).repository() }
        single { app.core.MainViewModel() }
    }
}
