/*
 * Lets code that cannot use Koin directly reach the app's Injector.
 */
package component

import injector.Injector

/** Something that hands out the app's injector. */
interface InjectorOwner {
    fun getInjector(): Injector
}
