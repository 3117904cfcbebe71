/*
 * Returns a new TimeHolder per call when kind is 0, otherwise Unit.
 */
package app.ui.main

import app.core.TimeHolder

class FactoryLambda(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> TimeHolder()
        else -> Unit
    }

    companion object {
        val FACTORY = FactoryLambda(0)
        val NOOP = FactoryLambda(1)
    }
}
