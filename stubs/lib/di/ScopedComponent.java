/* Shim for Koin's KoinScopeComponent under the name di.ScopedComponent: getScope() gives the component's scope. */
package di;

public interface ScopedComponent {
    scope.Scope getScope();
}
