package app.ui.main

import androidx.activity.OnBackPressedCallback

/**
 * Stateless singleton, so one shared instance can serve every callback registration.
 */
object BackPressCallbackAction : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        // Consumes the back press without doing anything else.
    }
}
