/*
 * Suspend function objects that react to values from the search screen by changing its views. One
 * flips the pager to page 1 and ignores the value; the other writes the value into the input.
 */
package ui.search.coroutines

import com.welveno.cad.ui.search.FileSearchActivity

/** A results page arrived: the file search shows its result page (page 1), without animation. */
class FileSearchActivityStateHandler(
    private val activity: FileSearchActivity,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        activity.binding.viewPager.setCurrentItem(1, false)
    }
}

/**
 * A keyword was picked (a history entry): it is written into the input, whose SearchTextWatcher
 * then searches it as if typed.
 */
class FileSearchActivityInputHandler(
    private val activity: FileSearchActivity,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // A value other than a String or null throws ClassCastException here.
        activity.binding.etInput.setText(value as String?)
    }
}
