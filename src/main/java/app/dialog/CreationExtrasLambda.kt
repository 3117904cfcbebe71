/*
 * Supplies CreationExtras for a view model lookup, resolving the owner only when extras are
 * requested.
 */
package app.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        // An owner without a default factory has no default extras, so CreationExtras.Empty is
        // returned.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
