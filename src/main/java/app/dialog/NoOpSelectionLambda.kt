/*
 * Singleton (Int, HomeImportDialog) callback with an empty body, so both arguments go unused.
 */
package app.dialog

import com.welveno.cad.dialog.HomeImportDialog

// Ignores the selected option.
object NoOpSelectionLambda : (Int, HomeImportDialog) -> Unit {
    public override operator fun invoke(index: Int, dialog: HomeImportDialog) {
    }

}
