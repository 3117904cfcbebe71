package app.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.bumptech.glide.f_2
import com.welveno.cad.ui.TabSwitchInsertAdViewModel
import com.welveno.cad.vm.FileSearchViewModel
import com.welveno.cad.vm.NewsSearchViewModel
import com.welveno.cad.vm.NewsViewModel

/**
 * Supplies one of four view models tied to the activity's store and creation extras; index picks
 * which class.
 */
class ViewModelProviderLambda(
    private val activity: ComponentActivity,
    private val index: Int,
) : () -> ViewModel {
    fun createViewModel(): ViewModel {
        // Only 0, 1 and 2 are matched explicitly; every other index, negatives included, yields
        // FileSearchViewModel.
        return when (index) {
            0 -> m4.a_2.a(TabSwitchInsertAdViewModel::class,
                activity.viewModelStore, activity.defaultViewModelCreationExtras,
                f_2.r(activity))

            1 -> m4.a_2.a(
                NewsViewModel::class,
                activity.viewModelStore,
                activity.defaultViewModelCreationExtras,
                f_2.r(activity)
            )

            2 -> m4.a_2.a(
                NewsSearchViewModel::class,
                activity.viewModelStore,
                activity.defaultViewModelCreationExtras,
                f_2.r(activity)
            )

            else -> m4.a_2.a(
                FileSearchViewModel::class,
                activity.viewModelStore,
                activity.defaultViewModelCreationExtras,
                f_2.r(activity)
            )
        }
    }

    /**
     * Each call repeats the whole lookup rather than caching a result here.
     */
    override fun invoke(): ViewModel {
        return createViewModel()
    }
}
