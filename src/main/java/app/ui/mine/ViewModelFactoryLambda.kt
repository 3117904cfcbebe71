package app.ui.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Factory of the lazily resolved owner, falling back to the fragment's default factory.
 */
class ViewModelFactoryLambda(
    val fragment: Fragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Owners without a default factory fall back to the fragment's own factory, so a factory is
     * always returned.
     */
    override fun invoke(): ViewModelProvider.Factory = (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
