/*
 * Returns the lazily resolved owner's default CreationExtras when it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise, so a view model factory
 * always gets extras.
 */
package app.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    public override operator fun invoke(): CreationExtras {
        val storeOwner: ViewModelStoreOwner = owner.value
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
