package app.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the default creation extras of the owner held by [viewModelLazy], or empty extras. */
internal class ViewModelCreationExtrasLambda2(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading the lazy value resolves the owner on the first call.
        val owner = viewModelLazy.value
        // Owners without a default factory get empty extras instead of failing.
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
