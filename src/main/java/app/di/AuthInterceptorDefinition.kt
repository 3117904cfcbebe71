/*
 * Koin factory lambda that returns an AuthInterceptor bound to the resolving scope; the shared
 * instance has arity 2, for the scope and parameter arguments.
 */
package app.di

import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import okhttp3.Interceptor
import app.parameters.ParameterHolder

class AuthInterceptorDefinition(arity: Int) : Lambda<Interceptor>(arity), Function2<Scope, ParameterHolder, Interceptor> {
    override operator fun invoke(scope: Scope, params: ParameterHolder) = AuthInterceptor(scope)

    companion object {
        @JvmField val instance = AuthInterceptorDefinition(2)
    }
}
