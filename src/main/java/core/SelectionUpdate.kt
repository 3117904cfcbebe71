/*
 * run only overwrites debugState; the caller does the toggling and passes the new value.
 */
package core

import app.core.MainViewModel

/**
 * Sets the list-form flag the file lists read (on: a row per line, off: the two-column grid), as
 * the home page's change-layout button toggles it.
 */
class SelectionUpdate(
    private val viewModel: MainViewModel,
    private val selected: Boolean,
) {
    fun run() {
        viewModel.debugState.value = selected
    }
}
