package scope;

import di.Injector;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import qualifier.RootQualifier;
import scopes.ScopeInstance;
import support.RuntimeChecks;

public final class ScopeRegistry {
    public static final RootQualifier rootQualifier = new RootQualifier();
    public final Injector koin;
    public final HashSet scopeIds;
    public final ConcurrentHashMap scopes;
    public final ScopeInstance rootScope;

    public ScopeRegistry(Injector _koin) {
        RuntimeChecks.checkParameter(_koin, "_koin");
        this.koin = _koin;
        this.scopeIds = new HashSet();
        this.scopes = new ConcurrentHashMap();
        // The root scope is created eagerly and registered under both its qualifier and its id, so
        // lookups find it before any other scope exists.
        this.rootScope = new ScopeInstance(rootQualifier, "_root_", true, this.koin);
        scopeIds.add(this.rootScope.qualifier);
        this.scopes.put(this.rootScope.id, this.rootScope);
    }
}
