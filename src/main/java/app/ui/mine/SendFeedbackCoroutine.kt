/*
 * Runs as a coroutine block that builds a SubmitFeedback call from the repository and the two
 * texts, wraps it in an ApiRepository flow, maps it through toMapper and hands each emitted value
 * to FeedbackSubmitCoroutine. The block suspends until that flow completes, because collectLatest
 * returns only then, and cancelling its scope stops both the request and the handler.
 */
package app.ui.mine

import app.repository.login.LoginRepository
import app.repository.login.SubmitFeedback
import app.repository.remote.ApiRepository
import com.welveno.cad.ui.mine.FeedbackActivity
import extensions.toMapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends the feedback (feedback/create) with the contact the user gave; FeedbackSubmitCoroutine
 * shows the success and closes the screen.
 */
class SendFeedbackCoroutine(
    private val activity: FeedbackActivity,
    private val contentStr: String,
    private val mobileStr: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The repository is read once, when submission starts.
        val repository = activity.loginViewModel.authRepository.value as LoginRepository
        // The call is only captured in the lambda passed below; the request is made when the flow
        // runs it, not here.
        val submit = SubmitFeedback(repository, contentStr, mobileStr)
        // collectLatest cancels handling of an earlier result once a newer one arrives.
        toMapper(ApiRepository.createFlow(repository.requestContext(), { submit() }, null, 4), true).collectLatest(
            FeedbackSubmitCoroutine(activity, null) as suspend (Any?) -> Unit
        )
    }
}
