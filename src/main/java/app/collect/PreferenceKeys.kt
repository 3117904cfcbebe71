package app.collect

import androidx.datastore.preferences.core.stringPreferencesKey

/** The preferences key under which the newest known app version is kept. */
val VERSION_NEW = stringPreferencesKey("version_new")
