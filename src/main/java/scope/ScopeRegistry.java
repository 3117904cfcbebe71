/*
 * Builds a Koin scope registry that starts with one root scope: its qualifier "_root_" goes into
 * scopeIds, and the scope goes into scopes under its id. The id set is a plain HashSet, while the
 * scope map is a ConcurrentHashMap.
 */
package scope;


import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.Koin;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ScopeRegistry {
    public static final StringQualifier rootQualifier = new StringQualifier("_root_");
    public final Koin koin;
    public final HashSet scopeIds;
    public final ConcurrentHashMap scopes;
    public final Scope rootScope;

    public ScopeRegistry(Koin _koin) {
        Intrinsics.checkNotNullParameter(_koin, "_koin");
        this.koin = _koin;
        this.scopeIds = new HashSet();
        this.scopes = new ConcurrentHashMap();
        // The true argument marks this scope as the root scope; qualifier and id are both
        // "_root_".
        this.rootScope = new Scope(rootQualifier, "_root_", true, this.koin);
        scopeIds.add(this.rootScope.getScopeQualifier());
        this.scopes.put(this.rootScope.getId(), this.rootScope);
    }
}
