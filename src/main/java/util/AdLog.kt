/*
 * Offers a Timber debug tree to plant and tagged debug lines; Timber prints nothing until some
 * tree is planted.
 */
package util

import timber.log.Timber

/** The app's log: a Timber tree to plant and tagged debug lines. */
object AdLog {
    val tree: Timber.Tree = Timber.DebugTree()

    fun log(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }
}
