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
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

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
    @OptIn(KoinInternalApi::class)
    override fun invoke(): T {
        val holder = ctx.getKoinScope()
        // The cast is unchecked, so a T that does not match its route fails only where the caller
        // uses the result.
        @Suppress("UNCHECKED_CAST")
        return when (route) {
            0, 1, 4, 12, 14, 15, 18, 19, 26 -> holder.get(SettingsHolder::class, null, null) as T
            2, 16, 20, 21, 22, 23, 24 -> holder.get(AdBannerLoader::class, null, null) as T
            3, 11, 13, 17, 25 -> holder.get(AgreementUrls::class, null, null) as T
            5 -> holder.get(MainViewModel::class, null, null) as T
            6, 27 -> holder.get(WechatFileHelper::class, null, null) as T
            7, 10 -> holder.get(ConfigStore::class, null, null) as T
            8 -> holder.get(DialogHelper::class, null, null) as T
            9 -> holder.get(AdConfig::class, null, null) as T
            28 -> holder.get(IWXAPI::class, null, null) as T
            else -> holder.get(WechatFileHelper::class, null, null) as T
        }
    }
}
