package app.login2

class PhoneRegister(
    private val repository: LoginRepository,
    private val phone: String,
    private val code: String
) {
    /**
     * Phone and code are fixed at construction, so each invoke reuses them.
     */
    suspend operator fun invoke() = repository.service.phoneRegister(phone, code)
}
