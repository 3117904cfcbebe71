/*
 * Shim for org.koin.core.scope.Scope under the name injection.Scope: wraps the real Koin scope.
 * get(qualifier, clazz, params) and a(qualifier, clazz, params) resolve a definition,
 * getProperty(key) reads a Koin property, settings is the scope's Koin as an A.d.
 * A definition written as Function2<Scope, ParameterHolder, T> is registered in a Koin module as
 * single { def.invoke(injection.Scope(this), ParameterHolder()) }.
 */
package injection;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

public class Scope {
    public final org.koin.core.scope.Scope koinScope;

    public final A.d settings;

    public Scope(org.koin.core.scope.Scope koinScope) {
        this.koinScope = koinScope;
        this.settings = new A.d(koinScope.getKoin());
    }

    public <T> T get(Qualifier qualifier, KClass<?> clazz, Function0<? extends ParametersHolder> parameters) {
        return koinScope.get(clazz, qualifier, parameters);
    }

    /** The same lookup as get, under the short name its holders call. */
    public Object a(Qualifier qualifier, KClass<?> clazz, Function0<? extends ParametersHolder> parameters) {
        return koinScope.get(clazz, qualifier, parameters);
    }

    public <T> T getProperty(String key) {
        return koinScope.getProperty(key);
    }
}
