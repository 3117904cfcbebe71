/*
 * Submits the file to the handle view model, waits 100 ms, then finishes the activity.
 */
package app.ui.main

import com.welveno.cad.ui.main.CadEntryActivity
import kotlinx.coroutines.delay
import entity.OpenFileInfo as FileInfo

suspend fun DelayedFinishCoroutine(activity: CadEntryActivity, payload: FileInfo) {
    activity.handleViewModel.value.submitFile(payload)
    delay(100L)
    activity.finish()
}
