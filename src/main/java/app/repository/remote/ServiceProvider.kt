package app.repository.remote

import app.collect.SettingsHolder
import inject.ScopedComponent

/**
 * Resolves a dependency from [component]'s scope; the type is chosen by [kind] (27: the settings
 * holder).
 */
class ServiceProvider(
    private val component: ScopedComponent,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> component.scope.a(null, SettingsHolder::class, null)
    }
}
