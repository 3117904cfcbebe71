/*
 * Shim for koin-android's androidContext module lambda under its short name i4.b: invoked on a
 * module it declares the context as a single; kind 0 (an Application) also binds it to Context and
 * Application, as the served androidContext does.
 */
package i4

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

class b(private val context: Context, private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            0 -> module.single<Context> { context } binds arrayOf(Context::class, Application::class)
            else -> module.single<Context> { context }
        }
    }
}
