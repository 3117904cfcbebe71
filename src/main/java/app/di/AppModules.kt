/*
 * Declares the app's Koin module: one singleton for each shared service, plus view-model
 * definitions for four screens. The network objects chain in order: the interceptor goes into the
 * OkHttpClient, which builds Retrofit together with Gson, and Retrofit creates the four API
 * services that the repositories receive through get(). Entries taken from the ServiceDefinitions
 * table are called with a new ParameterHolder and cast to their type, so an entry that returns
 * another type fails with ClassCastException when it is first resolved. Koin builds each single on
 * its first request and reuses it after that.
 */
package app.di

import ads.AdConfigStore
import ads.AdPreloader
import ads.AdSettings
import ads.AdStatsTracker
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import app.core.ThemeHolder
import app.storage.KeyValueStorage
import collect.UserPreferences
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import app.collect.TokenReader
import app.collect.TokenSource
import app.repository.file.FileRepository
import app.json.GsonConverterFactory
import app.repository.login.LoginRepository
import app.news.NewsRepository
import app.parameters.ParameterHolder
import channel.ChannelInfo
import com.welveno.android.repository.network.api.service.FileService
import com.welveno.android.repository.network.api.service.LoginService
import com.welveno.android.repository.network.api.service.NewsService
import com.welveno.android.repository.network.api.service.PayService
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import source.ChannelSource
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import startup.AppComponent
import startup.DataComponent

/** The app's Koin definitions. */
object AppModules {
    val module = module {
        // AppComponent receives the Koin container itself.
        single { AppComponent(getKoin()) }
        single { DataComponent() }
        single { Gson() }
        single<SettingsHolder> { PayViewModelStore(KeyValueStorage(MMKV.j(), get()), UserPreferences(get())) }
        single<CoroutineScope> { LifecycleScopeDefinition.instance(this, ParameterHolder()) }
        single<TokenSource> { TokenReader(get()) }
        single<ChannelSource> { ChannelInfo(get()) }
        single<Interceptor> { AuthInterceptorDefinition.instance(this, ParameterHolder()) }
        // Every request made by this client passes through the Interceptor bound above.
        single { OkHttpClient.Builder().addInterceptor(get<Interceptor>()).build() }
        single {
            // The baseUrl system property, when set, wins over the Koin property; Retrofit rejects
            // a base URL whose path does not end in "/".
            Retrofit.Builder()
                .baseUrl(System.getProperty("baseUrl") ?: getProperty("baseUrl"))
                .client(get())
                .addConverterFactory(GsonConverterFactory(get()))
                .build()
        }
        single { get<Retrofit>().create(LoginService::class.java) }
        single { get<Retrofit>().create(FileService::class.java) }
        single { get<Retrofit>().create(NewsService::class.java) }
        single { get<Retrofit>().create(PayService::class.java) }
        single { LoginRepository(get(), get()) }
        single { FileRepository(get(), get()) }
        // Lazy, so NewsService is created only when the repository first reads it.
        single { NewsRepository(lazy { get<NewsService>() }) }
        single { AdPreloader(get()) }
        single { AdConfigStore() }
        single { AdStatsTracker() }
        single { AdSettings() }
        single { ConfigHolder() }
        single { SettingsStore() }
        single { ThemeHolder() }
        // The cast back to PayViewModelStore holds because SettingsHolder is bound to one above.
        single { (get<SettingsHolder>() as PayViewModelStore).repository() }
        single { app.core.MainViewModel() }
        single { pay.VipPayRepository(get()) }
        single { ad.AdBannerLoader() }
        single { core.LaunchHandler() }
        single { core.FileUriResolver(get()) }
        single { app.config.ConfigStore() }
        single { app.ad.AdConfig() }
        single {
            // The agreement pages are the backend's: their settings are paths under its base address.
            val base = get<Retrofit>().baseUrl().toString()
            // The properties hold full addresses only once this single has first been resolved; a
            // read before that gets the bare path. For example, the path "a/p" with the base "b/"
            // becomes "b/a/p".
            for (page in listOf("policyUrl", "serviceUrl", "vipUrl")) getKoin().setProperty(page, base + getProperty<String>(page))
            app.core.AgreementUrls(get())
        }
        single { ServiceDefinitions.wechatFileHelper.invoke(this, ParameterHolder()) as app.core.WechatFileHelper }
        single { ServiceDefinitions.wechatApi.invoke(this, ParameterHolder()) as com.tencent.mm.opensdk.openapi.IWXAPI }
        single { ServiceDefinitions.agreementDialogText.invoke(this, ParameterHolder()) as app.dialog.AgreementDialogText }
        single { ServiceDefinitions.privacyAgreementText.invoke(this, ParameterHolder()) as app.dialog.PrivacyAgreementText }
        // Unlike the singles above, viewModel definitions give each ViewModelStoreOwner its own
        // instance.
        viewModel { ServiceDefinitions.tabSwitchInsertAdViewModel.invoke(this, ParameterHolder()) as com.welveno.cad.ui.TabSwitchInsertAdViewModel }
        viewModel { ServiceDefinitions.newsViewModel.invoke(this, ParameterHolder()) as com.welveno.cad.vm.NewsViewModel }
        viewModel { ServiceDefinitions.newsSearchViewModel.invoke(this, ParameterHolder()) as com.welveno.cad.vm.NewsSearchViewModel }
        viewModel { ServiceDefinitions.fileSearchViewModel.invoke(this, ParameterHolder()) as com.welveno.cad.vm.FileSearchViewModel }
    }
}
