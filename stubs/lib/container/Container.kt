/*
 * Stand-in for Koin's Scope under the name container.Container: resolve gives the instance bound
 * to the requested type (types.TypeKey) through the real Koin scope it wraps.
 */
package container

import org.koin.core.scope.Scope
import types.TypeKey

class Container(val scope: Scope) {
    companion object {
        @JvmStatic
        fun resolve(container: Container, key: TypeKey): Any? = container.scope.get(key.clazz, null, null)
    }
}
