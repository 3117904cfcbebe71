package app.util

import android.app.Activity
import util.ScreenUtils

/** Hides the soft keyboard of this screen. */
fun Activity.hideKeyboard() = ScreenUtils.hideKeyboard(this)
