/*
 * Resolves one of four Koin view models for an activity, picked by an index fixed at construction,
 * and serves as a no-argument provider that returns it. Every branch passes the activity's view
 * model store, its default creation extras and its Koin scope, so the instance is looked up
 * against that activity's store.
 */
package app.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.welveno.cad.ui.TabSwitchInsertAdViewModel
import com.welveno.cad.vm.FileSearchViewModel
import com.welveno.cad.vm.NewsSearchViewModel
import com.welveno.cad.vm.NewsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class ViewModelProviderLambda(
    private val activity: ComponentActivity,
    private val index: Int,
) : () -> ViewModel {
    /**
     * The opt-in is required because resolveViewModel is marked as internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    fun createViewModel(): ViewModel {
        // Index 0 gives TabSwitchInsertAdViewModel, 1 NewsViewModel and 2 NewsSearchViewModel; any
        // other value, negatives included, falls through to FileSearchViewModel.
        return when (index) {
            0 -> resolveViewModel(TabSwitchInsertAdViewModel::class,
                activity.viewModelStore, extras = activity.defaultViewModelCreationExtras,
                scope = activity.getKoinScope())

            1 -> resolveViewModel(
                NewsViewModel::class,
                activity.viewModelStore,
                extras = activity.defaultViewModelCreationExtras,
                scope = activity.getKoinScope()
            )

            2 -> resolveViewModel(
                NewsSearchViewModel::class,
                activity.viewModelStore,
                extras = activity.defaultViewModelCreationExtras,
                scope = activity.getKoinScope()
            )

            else -> resolveViewModel(
                FileSearchViewModel::class,
                activity.viewModelStore,
                extras = activity.defaultViewModelCreationExtras,
                scope = activity.getKoinScope()
            )
        }
    }

    /**
     * Nothing is cached in this object; each call resolves again through the store.
     */
    override fun invoke(): ViewModel {
        return createViewModel()
    }
}
