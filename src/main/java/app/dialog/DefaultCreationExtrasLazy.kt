/*
 * Supplies CreationExtras for a ViewModel lazy. It takes the owner's default extras when the owner
 * offers them and otherwise returns empty extras.
 */
package app.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ViewModelLazy 用到的默认 CreationExtras。
 */
internal class DefaultCreationExtrasLazy(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading ownerLazy.value resolves the owner on the first call and reuses it afterwards.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
