/* Shim for Koin's KoinScopeComponent under the name inject.ScopedComponent: getScope() gives the component's scope. */
package inject;

public interface ScopedComponent {
    di.Scope getScope();
}
