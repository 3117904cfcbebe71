/*
 * submitFile keeps only the latest file in pendingFile. fileFlow has no replay and drops emissions
 * while nothing collects, so a MainActivity that has not started yet must read pendingFile.
 */
package core

import entity.OpenFileInfo
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries files handed over through CadEntryActivity to MainActivity: [fileFlow] while
 * MainActivity is alive, [pendingFile] when it has still to start.
 */
class LaunchHandler {
    /** A file submitted before MainActivity existed; it opens it once its start-up dialogs end. */
    var pendingFile: OpenFileInfo? = null

    val fileFlow = MutableSharedFlow<OpenFileInfo>()

    fun submitFile(file: OpenFileInfo) {
        pendingFile = file
    }
}
