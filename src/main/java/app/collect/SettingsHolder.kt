package app.collect

import app.storage.SuggestionTextWatcher

/** The signed-in user's locally stored state. */
interface SettingsHolder {
    fun storage(): SuggestionTextWatcher
}
