/*
 * Launches the DWG viewer activity for a file chosen elsewhere, passing its path and name as
 * extras.
 */
package com.welveno.cad.ui.main

import android.app.Activity
import android.content.Intent
import com.welveno.cadlib.ac.DwgActivity
import entity.OpenFileInfo

/**
 * MainActivity's openFile: opens a handed-over drawing in the DWG viewer in view mode 0, with the
 * extras the app's other viewer calls pass. An empty path (no file handed over) opens nothing.
 */
fun Activity.openFile(file: OpenFileInfo) {
    if (file.path.isEmpty()) return
    val intent = Intent(this, DwgActivity::class.java)
    intent.putExtra("file", file.path)
    intent.putExtra("name", file.name)
    intent.putExtra("mode", 0)
    intent.putExtra("ttfToShx", 0)
    // Request code 0 sends the viewer's result back to this activity's onActivityResult.
    startActivityForResult(intent, 0)
}
