/*
 * Resolves the lazy store owner and returns its default ViewModelProvider.Factory, falling back to
 * the fragment's default factory when the owner does not implement
 * HasDefaultViewModelProviderFactory.
 */
package app.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryLambda(val fragment: Fragment, val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    public override operator fun invoke(): ViewModelProvider.Factory {
        // The first call initializes the lazy owner.
        val ownerProducer: ViewModelStoreOwner = owner.value
        return (ownerProducer as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
