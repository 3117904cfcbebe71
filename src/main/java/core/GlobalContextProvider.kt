package core

import android.app.Activity
import lifecycle.ActivityStack

/** The app-wide view of the activity in front, as ActivityStack tracks it. */
object GlobalContextProvider {
    /** The last resumed activity still alive, or null when there is none. */
    @JvmStatic
    fun getCurrentActivity(): Activity? = ActivityStack.instance?.current
}
