/*
 * Supplies Koin factories for the app's ad, channel, settings, theme, WeChat, agreement-text and
 * view-model objects through nineteen companion instances with indexes 0 to 18. Each call to
 * invoke builds a new object. Objects that need an Android Context resolve it from the scope at
 * call time, the WeChat API also reads a Koin property, and the rest take no arguments. The
 * ParameterHolder passed in is never read.
 */
package app.di

import ad.AdBannerLoader
import ads.AdConfigStore
import ads.AdPreloader
import ads.AdSettings
import ads.AdStatsTracker
import android.content.Context
import app.core.AgreementUrls
import app.core.MainViewModel
import app.core.ThemeHolder
import app.core.WechatFileHelper
import app.dialog.AgreementDialogText
import app.dialog.PrivacyAgreementText
import channel.ChannelInfo
import com.welveno.cad.ui.TabSwitchInsertAdViewModel
import com.welveno.cad.vm.FileSearchViewModel
import com.welveno.cad.vm.NewsSearchViewModel
import com.welveno.cad.vm.NewsViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import app.parameters.ParameterHolder

// One lambda class backs many definitions; the index picks the object it creates.
class ServiceDefinitions(
    @JvmField val index: Int,
) : Lambda<Any>(2), Function2<Scope, ParameterHolder, Any> {
    override operator fun invoke(scope: Scope, params: ParameterHolder): Any {
        // Indexes 0 to 17 have their own branches. Index 18, and any number outside that range,
        // falls to else and gives a FileSearchViewModel rather than an error.
        return when (index) {
            0 -> AdPreloader(scope.get<Context>(Context::class, null, null))
            1 -> AdConfigStore()
            2 -> AdStatsTracker()
            3 -> AdSettings()
            // AuthInterceptor casts its ChannelSource to ChannelInfo, so the ChannelSource binding
            // has to produce this class.
            4 -> ChannelInfo(scope.get<Context>(Context::class, null, null))
            5 -> ConfigHolder()
            6 -> SettingsStore()
            7 -> ThemeHolder()
            8 -> AdBannerLoader()
            9 -> WechatFileHelper(scope.get<Context>(Context::class, null, null))
            10 -> {
                // wechatAppId must be set as a Koin property. The true argument makes the WeChat
                // SDK check the app signature.
                val appId = scope.getProperty<String>("wechatAppId")
                val api: IWXAPI = WXAPIFactory.createWXAPI(scope.get<Context>(Context::class, null, null), appId, true)
                api
            }
            11 -> MainViewModel()
            12 -> AgreementUrls(scope.get<Context>(Context::class, null, null))
            13 -> AgreementDialogText()
            14 -> PrivacyAgreementText()
            15 -> TabSwitchInsertAdViewModel()
            16 -> NewsViewModel()
            17 -> NewsSearchViewModel()
            else -> FileSearchViewModel()
        }
    }

    /**
     * Each field is created once, when the companion loads. Its index must match the branch in
     * invoke: changing a number on either side changes which object that definition builds.
     */
    companion object {
        @JvmField val adPreloader = ServiceDefinitions(0)
        @JvmField val adConfigStore = ServiceDefinitions(1)
        @JvmField val adStatsTracker = ServiceDefinitions(2)
        @JvmField val adSettings = ServiceDefinitions(3)
        @JvmField val channelInfo = ServiceDefinitions(4)
        @JvmField val configHolder = ServiceDefinitions(5)
        @JvmField val settingsStore = ServiceDefinitions(6)
        @JvmField val themeHolder = ServiceDefinitions(7)
        @JvmField val adBannerLoader = ServiceDefinitions(8)
        @JvmField val wechatFileHelper = ServiceDefinitions(9)
        @JvmField val wechatApi = ServiceDefinitions(10)
        @JvmField val mainViewModel = ServiceDefinitions(11)
        @JvmField val agreementUrls = ServiceDefinitions(12)
        @JvmField val agreementDialogText = ServiceDefinitions(13)
        @JvmField val privacyAgreementText = ServiceDefinitions(14)
        @JvmField val tabSwitchInsertAdViewModel = ServiceDefinitions(15)
        @JvmField val newsViewModel = ServiceDefinitions(16)
        @JvmField val newsSearchViewModel = ServiceDefinitions(17)
        @JvmField val fileSearchViewModel = ServiceDefinitions(18)
    }
}
