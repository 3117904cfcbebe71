/*
 * Caches one Injector in a file-level variable on first use; GlobalContext.get throws if Koin has
 * not started, so callers must wait for startKoin.
 */
package base

import component.InjectorOwner
import injector.Injector
import org.koin.core.context.GlobalContext

private var injector: Injector? = null

/** The injector over the started Koin, made once. */
fun createInjector(): Injector = injector ?: Injector(GlobalContext.get()).also { injector = it }

/** Makes the owner's injector once Koin has started. */
fun start(owner: InjectorOwner) {
    owner.getInjector()
}
