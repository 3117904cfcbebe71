/*
 * Yields CreationExtras for a ViewModel lazy. It uses the owner's default extras when the owner
 * provides them, and otherwise CreationExtras.Empty.
 */
package app.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasFactory(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A plain ViewModelStoreOwner without default-factory support gets empty extras.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
