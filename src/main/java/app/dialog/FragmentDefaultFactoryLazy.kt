/*
 * Picks the ViewModelProvider.Factory for a ViewModel lazy. It uses the owner's default factory
 * when the owner provides one, and otherwise the fragment's own default factory.
 */
package app.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelLazy 用的给定 ViewModelStoreOwner 的工厂。
 */
internal class FragmentDefaultFactoryLazy(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // An owner that only implements ViewModelStoreOwner, without
        // HasDefaultViewModelProviderFactory, falls back to the fragment's factory.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
