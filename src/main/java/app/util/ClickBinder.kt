package app.util

import android.view.View

/**
 * Binds a click action to a view: the action gets the clicked view. The first commit reaches this
 * one helper under several package names (app.util, util, common, click, extensions, helper, P)
 * and member names (bind, bindClick, setClickListener, onClick); each member does the same.
 */
object ClickBinder {

    @JvmStatic
    fun bind(view: View, action: (View) -> Any?) {
        view.setOnClickListener { action(it) }
    }

    @JvmStatic
    fun bindClick(view: View, action: (View) -> Any?) = bind(view, action)

    @JvmStatic
    fun setClickListener(view: View, action: (View) -> Any?) = bind(view, action)

    @JvmStatic
    fun onClick(view: View, action: (View) -> Any?) = bind(view, action)
}
