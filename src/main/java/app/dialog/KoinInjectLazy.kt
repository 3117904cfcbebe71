/*
 * Resolves a dependency from the Koin instance reached through the ComponentCallbacks. An integer
 * kind chooses which registered class is fetched, and several kinds map to the same class. Every
 * lookup passes no qualifier and no parameters, so it returns whatever Koin's default definition
 * for that class yields. The caller fixes T and must pair it with the matching kind.
 */
package app.dialog

import android.content.ComponentCallbacks
import app.config.ConfigStore as UserRepository
import ad.AdBannerLoader
import ads.AdConfigStore as AdConfigRepository
import app.collect.SettingsHolder
import app.core.AgreementUrls
import app.core.MainViewModel
import app.core.WechatFileHelper
import org.koin.android.ext.android.getKoin

/**
 * ComponentCallbacks 上按 kind 从 Koin 取依赖的懒加载回调。
 */
internal class KoinInjectLazy<T : Any>(
    private val componentCallbacks: ComponentCallbacks,
    private val kind: Int
) : () -> T {
    /**
     * The result is not checked against T here. A kind whose class differs from T fails only where
     * the caller uses the value.
     */
    override fun invoke(): T {
        val koin = componentCallbacks.getKoin()
        // Mapping by class: 0 and 26 give AdConfigRepository; 1 gives UserRepository; 2, 3, 4, 5,
        // 7, 9, 12, 17 and 20 give MainViewModel; 6, 13 and 16 give AgreementUrls; 8, 10, 11, 22,
        // 24, 27 and 28 give SettingsHolder; 15, 21, 23 and 25 give WechatFileHelper; 14, 18, 19
        // and any other value, including negatives, give AdBannerLoader.
        return when (kind) {
            0 -> koin.get(AdConfigRepository::class, null, null)
            1 -> koin.get(UserRepository::class, null, null)
            2 -> koin.get(MainViewModel::class, null, null)
            3 -> koin.get(MainViewModel::class, null, null)
            4 -> koin.get(MainViewModel::class, null, null)
            5 -> koin.get(MainViewModel::class, null, null)
            6 -> koin.get(AgreementUrls::class, null, null)
            7 -> koin.get(MainViewModel::class, null, null)
            8 -> koin.get(SettingsHolder::class, null, null)
            9 -> koin.get(MainViewModel::class, null, null)
            10 -> koin.get(SettingsHolder::class, null, null)
            11 -> koin.get(SettingsHolder::class, null, null)
            12 -> koin.get(MainViewModel::class, null, null)
            13 -> koin.get(AgreementUrls::class, null, null)
            14 -> koin.get(AdBannerLoader::class, null, null)
            15 -> koin.get(WechatFileHelper::class, null, null)
            16 -> koin.get(AgreementUrls::class, null, null)
            17 -> koin.get(MainViewModel::class, null, null)
            18 -> koin.get(AdBannerLoader::class, null, null)
            19 -> koin.get(AdBannerLoader::class, null, null)
            20 -> koin.get(MainViewModel::class, null, null)
            21 -> koin.get(WechatFileHelper::class, null, null)
            22 -> koin.get(SettingsHolder::class, null, null)
            23 -> koin.get(WechatFileHelper::class, null, null)
            24 -> koin.get(SettingsHolder::class, null, null)
            25 -> koin.get(WechatFileHelper::class, null, null)
            26 -> koin.get(AdConfigRepository::class, null, null)
            27 -> koin.get(SettingsHolder::class, null, null)
            28 -> koin.get(SettingsHolder::class, null, null)
            else -> koin.get(AdBannerLoader::class, null, null)
        }
    }
}
