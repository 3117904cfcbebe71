/*
 * Resolves a view model for a fragment: the index picks which of three view model classes to
 * resolve, the provider lambda picks whose ViewModelStore holds it, and Koin creates it in the
 * fragment's Koin scope. The store decides the lifetime, so an activity store outlives a single
 * fragment while a fragment store does not. Because it implements a no-argument function type, an
 * instance can be handed to anything expecting a lazy view model factory. Each call reruns the
 * provider and the resolution.
 */
package app.myfile

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.welveno.cad.vm.FileSearchViewModel
import com.welveno.cad.vm.NewsSearchViewModel
import com.welveno.cad.vm.NewsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves the view model selected by [index] through Koin, using the store of the owner
 * supplied by [storeOwnerProvider] (a fragment or its activity).
 */
class ViewModelCreator(
    private val fragment: Fragment,
    private val storeOwnerProvider: () -> Any?,
    private val index: Int
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return createViewModel()
    }

    /**
     * resolveViewModel is marked as Koin internal API, so calling it needs this opt-in.
     */
    @OptIn(KoinInternalApi::class)
    fun createViewModel(): ViewModel {
        // Index mapping: 0 and any index outside 0 to 3 give FileSearchViewModel, 1 and 3 give
        // NewsSearchViewModel, and 2 gives NewsViewModel.
        return when (index) {
            0 -> {
                // The provider's result is cast on every call, so a null or any object that is not
                // a ViewModelStoreOwner throws here before anything is resolved.
                val owner = (storeOwnerProvider() as ViewModelStoreOwner)
                val viewModelStore = owner.viewModelStore
                // An activity owner supplies its own default creation extras. For any other owner,
                // such as the fragment itself, the when yields null and the elvis falls back to
                // the fragment's extras. For example, a provider returning requireActivity() uses
                // the activity's extras, while one returning the fragment uses the fragment's.
                val extras = when (owner) {
                    is ComponentActivity -> owner.defaultViewModelCreationExtras
                    else -> null
                } ?: fragment.defaultViewModelCreationExtras
                val extras2 = extras
                resolveViewModel(
                    FileSearchViewModel::class,
                    viewModelStore,
                    extras = extras2,
                    scope = fragment.getKoinScope(),
                )
            }

            1 -> {
                val owner = (storeOwnerProvider() as ViewModelStoreOwner)
                val viewModelStore = owner.viewModelStore
                val extras = when (owner) {
                    is ComponentActivity -> owner.defaultViewModelCreationExtras
                    else -> null
                } ?: fragment.defaultViewModelCreationExtras
                val extras2 = extras
                resolveViewModel(
                    NewsSearchViewModel::class,
                    viewModelStore,
                    extras = extras2,
                    scope = fragment.getKoinScope(),
                )
            }

            2 -> {
                val viewModelStore = (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
                // Unlike the other branches, this one always takes the fragment's extras, even
                // when the store comes from an activity.
                val extras = fragment.defaultViewModelCreationExtras
                val extras2 = extras
                resolveViewModel(
                    NewsViewModel::class,
                    viewModelStore,
                    extras = extras2,
                    scope = fragment.getKoinScope(),
                )
            }

            3 -> {
                val owner = (storeOwnerProvider() as ViewModelStoreOwner)
                val viewModelStore = owner.viewModelStore
                val extras = when (owner) {
                    is ComponentActivity -> owner.defaultViewModelCreationExtras
                    else -> null
                } ?: fragment.defaultViewModelCreationExtras
                val extras2 = extras
                resolveViewModel(
                    NewsSearchViewModel::class,
                    viewModelStore,
                    extras = extras2,
                    scope = fragment.getKoinScope(),
                )
            }

            else -> {
                val owner = (storeOwnerProvider() as ViewModelStoreOwner)
                val viewModelStore = owner.viewModelStore
                val extras = when (owner) {
                    is ComponentActivity -> owner.defaultViewModelCreationExtras
                    else -> null
                } ?: fragment.defaultViewModelCreationExtras
                val extras2 = extras
                resolveViewModel(
                    FileSearchViewModel::class,
                    viewModelStore,
                    extras = extras2,
                    scope = fragment.getKoinScope(),
                )
            }
        }
    }
}
