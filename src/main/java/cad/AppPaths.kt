/*
 * Reading context, or appContext and mApp that return it, before assignment throws
 * UninitializedPropertyAccessException; the path strings stay empty until set.
 */
package cad

import android.content.Context

/** Where the app keeps its drawings and the DWG fonts; set by App at start-up. */
object AppPaths {
    lateinit var context: Context
    var rootPath = ""
    var filePath = ""
    var fontPath = ""

    val appContext: Context get() = context
    val mApp: Context get() = context
    val ROOT_PATH get() = rootPath
    val DWG_PATH get() = filePath
    val FONT_PATH get() = fontPath

    /** The font files the DWG viewer copies from assets/Fonts/ into FONT_PATH. */
    val FONT_NAMES = arrayOf("NotoSansLydian-Regular.ttf")
}
