/*
 * Adapts a LoginClickHandler into a LiveData Observer that forwards each change to it. Equality
 * and hash code follow the wrapped handler, so two wrappers around the same handler count as one
 * observer.
 */
package app.login

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver(
    private val function: LoginClickHandler
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
