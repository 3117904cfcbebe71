package app.ui.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Creation extras of the lazily resolved owner, or empty extras when it has no default factory.
 */
class ViewModelExtrasLambda(
    val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    /**
     * The owner is resolved only when extras are requested, so building this does not force the
     * lazy owner.
     */
    override fun invoke() = (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
}
