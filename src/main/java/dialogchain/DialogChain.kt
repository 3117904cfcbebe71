/*
 * next resumes the walk just after current and skips every task that has nothing to show.
 */
package dialogchain

/**
 * The start-up dialogs shown one after another: after [current] closes, the next task that wants
 * to show comes up; when none is left, [onFinish] runs.
 */
class DialogChain(val tasks: List<DialogTask>, private val onFinish: () -> Unit) {
    var current: DialogTask? = null

    fun next() {
        // While current is null, indexOf gives -1, so the first call starts at index 0.
        val from = tasks.indexOf(current) + 1
        val nextTask = tasks.drop(from).firstOrNull { it.shouldShow() }
        current = nextTask
        if (nextTask == null) onFinish() else nextTask.show(this)
    }
}
