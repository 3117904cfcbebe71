/*
 * get throws when Koin has no definition for the type.
 */
package injector

import org.koin.core.Koin
import kotlin.reflect.KClass

/** Resolves the app's dependencies through the started Koin. */
class Injector(private val koin: Koin) {
    fun <T : Any> get(type: KClass<T>): T = koin.get(type)
}
