/*
 * The callbacks do nothing until the object is registered with the Application. Creation pushes
 * the activity, resume sets current, and destruction removes the activity.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

/** The app's open activities, oldest first, and the one in front. */
class ActivityStack : Application.ActivityLifecycleCallbacks {
    var activities: Stack<Activity> = Stack()
    var current: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.push(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // Only a resume changes current, so a paused or stopped activity stays current until
        // another one resumes.
        current = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
        // Destroying an activity behind the current one leaves current alone.
        if (current === activity) current = null
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        var instance: ActivityStack? = null
    }
}
