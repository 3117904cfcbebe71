package app.ui.mine

import app.net.createFlow
import app.repository.SubmitFeedbackBlock
import com.welveno.cad.ui.mine.FeedbackActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun FeedbackSubmitCoroutine2(
    activity: FeedbackActivity, contentStr: String, mobileStr: String
) {
    // The repository is read once, when submission starts.
    val repository = activity.viewModel.repo.value
    // collectLatest cancels handling of an earlier result once a newer one arrives.
    z3.D_2.d(createFlow(repository.apiRepository(), SubmitFeedbackBlock(repository, contentStr, mobileStr)), true)
        .collectLatest(FeedbackSubmitCoroutine(activity))
}
