package cancel

import kotlinx.coroutines.Job

/**
 * Cancels [job] when invoked with the completion cause.
 */
class CancelHandler(
    val job: Job,
    val title: Int,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // The cause is never read, so every invocation cancels the job, including after normal
        // completion.
        job.cancel()
    }
}
