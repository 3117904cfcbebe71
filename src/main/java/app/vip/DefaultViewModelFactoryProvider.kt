/*
 * Hands back the activity's default ViewModel factory whenever it is invoked, typed as Any.
 */
package app.vip

import androidx.activity.ComponentActivity

class DefaultViewModelFactoryProvider(
	private val activity: ComponentActivity,
) : Function0<Any> {
	override fun invoke(): Any = activity.defaultViewModelProviderFactory
}
