package app.viewmodel.flow

import app.common.ConditionalFlow
import app.repository.remote.ApiRepository
import com.welveno.cad.vm.VipViewModel
import app.model.VipPayRequest

class VipLoadCoroutine(
    private val viewModel: VipViewModel
) {
    suspend fun load() {
        val payRepo = viewModel.getPayRepo()
        val repository = payRepo.repo.value as ApiRepository
        val upstream = repository.createFlow(PayRepoRequestLambda(payRepo))

        ConditionalFlow(
            upstream = upstream,
            predicate = true
        ).collect { response ->
            val items = response?.list
            // A null response or a null list emits nothing to resultFlow.
            if (items != null) {
                val mapped = items.map { item ->
                    VipPayRequest(
                        id = item.id,
                        name = item.title.orEmpty(),
                        money = item.amount.orEmpty(),
                        isHot = item.isRecommend == 1
                    )
                }
                viewModel.resultFlow.emit(mapped)
            }
        }
    }
}
