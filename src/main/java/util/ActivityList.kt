package util

import android.app.Activity
import lifecycle.ActivityStack

/** The activities alive now, oldest first, as ActivityStack tracks them. */
fun getActivityList(): List<Activity> = ActivityStack.instance?.activities?.toList() ?: emptyList()
