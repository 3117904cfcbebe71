/*
 * Resolves a Koin dependency from the scope of a ComponentCallbacks holder on each call, with an
 * integer picking its type.
 */
package app.di

import android.content.ComponentCallbacks
import app.core.ThemeHolder
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * Being a Function0, an instance fits any () -> Any? slot.
 */
class ServiceResolver(
    private val callbacks: ComponentCallbacks,
    private val selector: Int
) : Function0<Any?> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        // Selector 0 resolves an IWXAPI through callbacks; any other value resolves a ThemeHolder.
        return when (selector) {
            // Null qualifier and parameters ask for the unnamed definition.
            0 -> callbacks.getKoinScope().get(IWXAPI::class, null, null)
            else -> callbacks.getKoinScope().get(ThemeHolder::class, null, null)
        }
    }
}
