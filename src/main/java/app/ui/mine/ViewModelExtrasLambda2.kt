/*
 * Supplies CreationExtras for a lazily resolved ViewModelStoreOwner: the owner's default extras
 * when it offers a default factory, and CreationExtras.Empty otherwise.
 */
package app.ui.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda2(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The lazy owner is resolved at the first invoke.
        val owner = viewModelLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
