/*
 * Release compares owners by identity under the instance monitor, so an equal but different object
 * leaves it held.
 */
package app.sync

/**
 * A lock that remembers its owner; DialogCallback kind 6 releases it for the owner that took it.
 * Releasing for another owner leaves it held.
 */
class OwnedLock {
    private var owner: Any? = null

    @Synchronized
    fun release(owner: Any?) {
        if (this.owner === owner) {
            this.owner = null
        }
    }
}
