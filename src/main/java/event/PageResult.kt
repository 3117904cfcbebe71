package event

import android.content.Intent

/** A finished login handed back to the page that asked for it (key_from_page), with its result. */
data class PageResult(val fromPage: Int, val intent: Intent)
