/*
 * Chooses the factory for a ViewModel lazy. It prefers the owner's default factory and falls back
 * to the fragment's default factory when the owner has none.
 */
package app.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelLazy 需要的 provider factory。
 */
internal class FragmentFactoryLazy(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Runs on each call. The owner lazy is resolved on the first access and reused after that.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
