/*
 * Every bind variant routes to bind, which installs one listener per view; openJump splits links
 * into web addresses, opened in the app's own browser screen through LinkOpener, and everything
 * else, sent to the system as an ACTION_VIEW intent. resolveColor relies on Color.parseColor,
 * which throws IllegalArgumentException for text it cannot read.
 */
package app.util

import android.view.View

/**
 * Binds a click action to a view: the action gets the clicked view. Its members (bind, bindClick,
 * setClickListener, onClick, setOnClick) all do the same.
 */
object ClickBinder {

    @JvmStatic
    fun bind(view: View, action: (View) -> Any?) {
        // The action's return value is dropped, and binding again replaces the view's earlier
        // listener.
        view.setOnClickListener { action(it) }
    }

    @JvmStatic
    fun bindClick(view: View, action: (View) -> Any?) = bind(view, action)

    @JvmStatic
    fun setClickListener(view: View, action: (View) -> Any?) = bind(view, action)

    @JvmStatic
    fun onClick(view: View, action: (View) -> Any?) = bind(view, action)

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) = bind(view, action)

    /** A "#RRGGBB" or "#AARRGGBB" color text as a color int (the link color of agreement texts). */
    @JvmStatic
    fun resolveColor(color: String): Int = android.graphics.Color.parseColor(color)

    /**
     * Follows an ad's jump: a web address opens in the app's browser screen, anything else is
     * handed to the system as a link (nothing happens when no app takes it). The jump type is
     * passed along by the ad callers but does not change the handling.
     */
    @JvmStatic
    fun openJump(context: android.content.Context, jumpType: String, jumpUrl: String) {
        if (jumpUrl.startsWith("http://") || jumpUrl.startsWith("https://")) {
            LinkOpener.openBrowser(context, jumpUrl, "")
            return
        }
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(jumpUrl))
        // Starting an activity from a non-activity context needs a new task, or Android refuses
        // the start.
        if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            // Catching here means a link no app can handle is dropped instead of crashing the
            // caller.
            n2.c.a.b(6, e, "Jump")
        }
    }
}
