package app.dispatch

import android.os.Handler

/** A dispatcher posting onto an Android [handler]; DialogCallback kind 5 takes a posted runnable off it. */
class HandlerDispatcher(@JvmField val handler: Handler)
