package dialogchain

/** One step of MainActivity's start-up dialog chain. */
interface DialogTask {
    /** Whether this step still has something to show. */
    fun shouldShow(): Boolean

    /** Shows this step; once it is closed it moves the chain on with [DialogChain.next]. */
    fun show(chain: DialogChain)
}
