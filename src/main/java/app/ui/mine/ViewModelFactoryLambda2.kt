/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved owner, using the owner's default
 * factory if it has one and otherwise the fragment's own default factory.
 */
package app.ui.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda2(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved at the first invoke, not at construction.
        val owner = viewModelLazy.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
