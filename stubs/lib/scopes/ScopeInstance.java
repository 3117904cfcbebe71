/*
 * Shim for org.koin.core.scope.Scope's constructor under the name scopes.ScopeInstance: qualifier
 * and id name the scope, scope is the real Koin scope built from them.
 */
package scopes;

import org.koin.core.qualifier.Qualifier;

public final class ScopeInstance {
    public final Qualifier qualifier;

    public final String id;

    public final org.koin.core.scope.Scope scope;

    public ScopeInstance(Qualifier qualifier, String id, boolean isRoot, di.Injector koin) {
        this.qualifier = qualifier;
        this.id = id;
        this.scope = new org.koin.core.scope.Scope(qualifier, id, isRoot, koin.koin);
    }
}
