/*
 * Application startup. It starts a Koin container from the application module and three property
 * files, then resolves AppComponent and wires global services in a fixed order. onCreate installs
 * an activity stack once, sets up MMKV storage, builds the ad SDK initializer from the ad
 * component's configuration, loads native libraries and plants logging. It then registers a
 * network callback and starts MMKV log, log and initUm setup as coroutines on
 * AppState.application. Last, it fills AppPaths under the external files directory, launches block
 * registration and installs AppComponent as the default uncaught exception handler.
 */
package com.welveno.cad

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import ad.AppState
import adsdk.AdSdkInitializer
import base.createInjector
import base.start
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.android.sysinfo.CpuDataNativeProvider
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import component.InjectorOwner
import cad.AppPaths
import injector.Injector
import kotlinx.coroutines.launch
import lifecycle.ActivityStack
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import startup.AppComponent
import startup.DataComponent
import startup.ToastSetup
import timber.log.Timber
import toast.ToastHelper
import util.AdLog
import util.NetworkMonitor
import java.util.Stack
import kotlin.LazyThreadSafetyMode

/**
 * 应用程序入口类
 */
class App : Application(), InjectorOwner, KoinComponent {
    /**
     * 应用核心组件，同时作为全局未捕获异常处理器。
     */
    val appComponent: AppComponent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Synchronized lazy resolution means the first read creates the component from Koin. That
        // read must come after startKoin in onCreate, since no Koin context exists before it.
        get<AppComponent>()
    }

    private val dataComponent: DataComponent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<DataComponent>()
    }

    /**
     * 返回注入器实例。
     */
    override fun getInjector(): Injector {
        // Delegates to createInjector on every call; this class keeps no injector instance of its
        // own.
        return createInjector()
    }

    /**
     * 初始化依赖注入、存储、广告 SDK 与全局路径。
     */
    override fun onCreate() {
        super.onCreate()
        // Koin must be started here, before appComponent is read below. The three property files
        // load into Koin properties in the order listed.
        startKoin {
            androidContext(this@App)
            androidFileProperties("ad.properties")
            androidFileProperties("project.properties")
            androidFileProperties("host.properties")
            modules(appModule)
        }
        // This read forces the lazy resolution once. The same instance then serves the ad setup,
        // block registration and crash handler further down.
        val component = appComponent
        start(this)
        // Activity 栈只注册一次
        if (ActivityStack.instance == null) {
            val activityStack = ActivityStack()
            // The stack starts empty, with no current activity, before any lifecycle callback
            // arrives.
            activityStack.activities = Stack()
            activityStack.current = null
            ActivityStack.instance = activityStack
            registerActivityLifecycleCallbacks(activityStack)
        }
        //必须初始化！！
        MMKV.initialize(
            this,
            "${filesDir.absolutePath}/mmkv", MMKVLogLevel.LevelInfo
        )
        val adComponent = component.adComponent
        val adSdkInitializer = AdSdkInitializer(
            adComponent.adNetworkConfig.value,
            adComponent.adCacheConfig.value,
            adComponent.adConfigHolder.value,
            adComponent.adPolicyConfig.value,
            adComponent.adTrackerConfig.value,
            adComponent.options
        )
        AppState.context = applicationContext
        // Both libraries load before CpuDataNativeProvider.initLibrary is called.
        // System.loadLibrary throws UnsatisfiedLinkError for a missing library, which would end
        // startup at this point.
        System.loadLibrary("msaoaidsec")
        System.loadLibrary("cpuinfo-libs")
        CpuDataNativeProvider.initLibrary()
        // 初始化日志系统
        Timber.plant(AdLog.tree)
        AdLog.log("CJAdSdk.Init", "AdSdk init start.")
        AppState.adSdkInitializer = adSdkInitializer

        AdLog.log("CJAdSdk.Init", "init MMKV.")
        MMKV.initialize(
            this, "${filesDir.absolutePath}/mmkv",
            MMKVLogLevel.LevelError
        )
        AdLocalCache.init()

        AdLog.log("CJAdSdk.Init", "init NetworkUtils.")
        // 监听蜂窝网络与 WiFi 的联网状态
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        (applicationContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager).registerNetworkCallback(request, NetworkMonitor)
        // onCreate does not join these three jobs, so it can return before any of them finishes.
        AppState.application.launch {
            AppState.initMmkvLog()
        }
        AppState.application.launch {
            AppState.initLog(this@App, adSdkInitializer)
        }
        // splashAdManager receives activity lifecycle callbacks alongside the activity stack
        // registered above.
        registerActivityLifecycleCallbacks(AppState.splashAdManager)
        AppState.application.launch {
            AppState.initUm()
        }
        // The VIP version state is copied once at startup from the ad component's holder.
        AppState.vipVersionControlState = adComponent.cadVipVersionControl.value.vipVersionControlState
        AdLocalCache.vipDialogShowed = true
        ToastHelper.application = this
        ToastSetup.invoke(ToastHelper.config)
        AppPaths.context = this
        val externalDir = getExternalFilesDir(null).toString()
        // rootPath and filePath get the same directory, and fontPath is its Fonts subfolder. For
        // example, an external dir /x gives /x/CADViewer/ and /x/CADViewer/Fonts/.
        AppPaths.rootPath = externalDir + "/CADViewer/"
        AppPaths.filePath = externalDir + "/CADViewer/"
        AppPaths.fontPath = externalDir + "/CADViewer/Fonts/"
        // Block registration runs on the global dispatcher, so it may still be in progress when
        // onCreate returns.
        component.globalDispatcher.launch {
            component.registerBlocks()
        }
        // This runs last and replaces any previous default handler. Exceptions thrown earlier in
        // onCreate therefore never reach AppComponent's handler.
        Thread.setDefaultUncaughtExceptionHandler(component)
    }
}
