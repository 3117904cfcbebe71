package app.login2

import d3.u_2

class Unregister(
    private val repository: LoginRepository
) {
    /**
     * u_2.a is read on each invoke, not captured at construction.
     */
    suspend operator fun invoke() = repository.service.unregister(u_2.a)
}
