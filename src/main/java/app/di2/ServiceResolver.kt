package app.di2

import android.content.ComponentCallbacks
import app.core.ThemeHolder
import com.bumptech.glide.f_2
import com.tencent.mm.opensdk.openapi.IWXAPI

class ServiceResolver(
    private val callbacks: ComponentCallbacks,
    private val selector: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Selector 0 resolves an IWXAPI through callbacks; any other value resolves a ThemeHolder.
        return when (selector) {
            0 -> f_2.r(callbacks).a(null, IWXAPI::class, null)
            else -> f_2.r(callbacks).a(null, ThemeHolder::class, null)
        }
    }
}
