package com.welveno.cad.ui.main

import android.app.Activity
import android.content.Intent
import entity.OpenFileInfo

/**
 * Opens a handed-over drawing in the DWG viewer (DwgActivity, by name) in view mode 0. An empty
 * path (no file handed over) opens nothing.
 */
fun Activity.openFile(file: OpenFileInfo) {
    if (file.path.isEmpty()) return
    val intent = Intent().setClassName(this, "com.welveno.cadlib.ac.DwgActivity")
    intent.putExtra("file", file.path)
    intent.putExtra("name", file.name)
    intent.putExtra("mode", 0)
    startActivity(intent)
}
