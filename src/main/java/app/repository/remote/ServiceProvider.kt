/*
 * Looks its dependency up in the component's own scope on every call. The when has only its else
 * branch, so every kind, 27 or not, resolves the settings holder.
 */
package app.repository.remote

import app.collect.SettingsHolder
import org.koin.core.component.KoinScopeComponent

/**
 * Resolves a dependency from [component]'s scope; the type is chosen by [kind] (27: the settings
 * holder).
 */
class ServiceProvider(
    private val component: KoinScopeComponent,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> component.scope.get(SettingsHolder::class, null, null)
    }
}
