/* Shim for org.koin.core.scope.Scope under the name scope.Scope: an injection.Scope over the real Koin scope. */
package scope;

public class Scope extends injection.Scope {
    public Scope(org.koin.core.scope.Scope koinScope) {
        super(koinScope);
    }
}
