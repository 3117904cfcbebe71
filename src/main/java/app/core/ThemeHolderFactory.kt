/*
 * Hands a lazy the Koin ThemeHolder on its first use.
 */
package app.core

import org.koin.core.component.KoinComponent

/** Lazy initialiser of the viewer's theme; mode 25 takes the ThemeHolder from the component's Koin. */
class ThemeHolderFactory(private val component: KoinComponent, private val mode: Int) : Function0<ThemeHolder> {
    /**
     * Resolved by class alone, with no qualifier.
     */
    override fun invoke(): ThemeHolder = component.getKoin().get(ThemeHolder::class)
}
