/*
 * Repeats the repository lookup of sessionQuery. AuthInterceptor uses it for POST bodies that are
 * not forms; a binding that is not a PayViewModelStore fails the cast.
 */
package app.di

import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import org.koin.core.scope.Scope
import util.ScreenUtils

suspend fun sessionQueryRetry(scope: Scope): Any? {
    val store = scope.get<SettingsHolder>(SettingsHolder::class, null, null) as PayViewModelStore
    val flow = ScreenUtils.asFlow(store.repository().query(store.queryKey))
    return ScreenUtils.firstValue(flow)
}
