/* Shim for org.koin.core.scope.Scope under the name di.Scope: an injection.Scope over the real Koin scope. */
package di;

public class Scope extends injection.Scope {
    public Scope(org.koin.core.scope.Scope koinScope) {
        super(koinScope);
    }
}
