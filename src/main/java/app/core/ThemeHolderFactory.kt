package app.core

import p4.a_2

/** Lazy initialiser of the viewer's theme; mode 25 takes the ThemeHolder from the component's Koin. */
class ThemeHolderFactory(private val component: a_2, private val mode: Int) : Function0<ThemeHolder> {
    override fun invoke(): ThemeHolder = component.m().koin.get(ThemeHolder::class)
}
