/*
 * Supplies the CreationExtras for a view model: it resolves the lazy store owner and returns its
 * default creation extras, or CreationExtras.Empty when the owner doesn't implement
 * HasDefaultViewModelProviderFactory.
 */
package app.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    public override operator fun invoke(): CreationExtras {
        val hasDefaultViewModelProviderFactory: ViewModelStoreOwner = owner.value
        return (hasDefaultViewModelProviderFactory as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
