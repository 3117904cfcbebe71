/*
 * Holds a one-way flag: detach sets detached, and nothing here clears it.
 */
package app.cache

/** An edit of one Cache entry; detach drops it so it can no longer complete. */
class CacheEditor {
    var detached = false
        private set

    fun detach() {
        detached = true
    }
}
