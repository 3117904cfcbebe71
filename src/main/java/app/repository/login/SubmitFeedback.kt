/*
 * Passes the content and contact strings fixed at construction to the service's feedback call.
 */
package app.repository.login

class SubmitFeedback(
    private val repository: LoginRepository,
    private val content: String,
    private val contact: String
) {
    suspend operator fun invoke() = repository.service.feedback(content, contact)
}
