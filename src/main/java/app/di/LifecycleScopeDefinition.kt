/*
 * Koin definition lambda that ignores its scope and parameters and always returns the
 * lifecycleScope of ProcessLifecycleOwner. Coroutines launched from it follow the whole app
 * process rather than a single screen.
 */
package app.di

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import app.parameters.ParameterHolder

class LifecycleScopeDefinition(arity: Int) : Lambda<LifecycleCoroutineScope>(arity), Function2<Scope, ParameterHolder, LifecycleCoroutineScope> {
    override operator fun invoke(scope: Scope, params: ParameterHolder) = ProcessLifecycleOwner.get().lifecycleScope

    companion object {
        @JvmField val instance = LifecycleScopeDefinition(2)
    }
}
