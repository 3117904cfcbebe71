package app.galrator

import android.content.ComponentCallbacks
import ad.AdBannerLoader
import app.ad.AdConfig
import app.collect.SettingsHolder
import app.config.ConfigStore
import app.core.AgreementUrls
import app.core.MainViewModel
import app.core.WechatFileHelper
import app.dialog.DialogHelper
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Resolves a dependency from the scope of [ctx]; the requested type is
 * chosen by [route].
 *
 * @param ctx The component whose scope resolves the dependency.
 * @param route Routing discriminator; dispatched via `when` in [invoke].
 */
class ServiceLookup<T : Any?>(
    val ctx: ComponentCallbacks,
    val route: Int,
) : () -> T {
    override fun invoke(): T {
        val holder = com.bumptech.glide.f_2.r(ctx)
        // The cast is unchecked, so a T that does not match its route fails only where the caller
        // uses the result.
        @Suppress("UNCHECKED_CAST")
        return when (route) {
            0, 1, 4, 12, 14, 15, 18, 19, 26 -> holder.a(null, SettingsHolder::class, null) as T
            2, 16, 20, 21, 22, 23, 24 -> holder.a(null, AdBannerLoader::class, null) as T
            3, 11, 13, 17, 25 -> holder.a(null, AgreementUrls::class, null) as T
            5 -> holder.a(null, MainViewModel::class, null) as T
            6, 27 -> holder.a(null, WechatFileHelper::class, null) as T
            7, 10 -> holder.a(null, ConfigStore::class, null) as T
            8 -> holder.a(null, DialogHelper::class, null) as T
            9 -> holder.a(null, AdConfig::class, null) as T
            28 -> holder.a(null, IWXAPI::class, null) as T
            else -> holder.a(null, WechatFileHelper::class, null) as T
        }
    }
}
