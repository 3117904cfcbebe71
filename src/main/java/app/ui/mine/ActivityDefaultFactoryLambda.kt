/*
 * Supplies the activity's default view-model factory, read each time it is invoked rather than at
 * construction.
 */
package app.ui.mine

import androidx.activity.ComponentActivity

class ActivityDefaultFactoryLambda(
    val activity: ComponentActivity,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
