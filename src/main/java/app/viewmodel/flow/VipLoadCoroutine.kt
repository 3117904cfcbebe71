/*
 * Loads VIP products through the pay repository's API flow wrapped in ConditionalFlow. Each
 * non-null response's list is mapped to VipPayRequest entries and emitted on resultFlow.
 */
package app.viewmodel.flow

import app.common.ConditionalFlow
import app.repository.remote.ApiRepository
import com.welveno.cad.vm.VipViewModel
import com.welveno.android.repository.network.api.model.VipResponse
import entity.VipPayRequest

class VipLoadCoroutine(
    private val viewModel: VipViewModel
) {
    suspend fun load() {
        val payRepo = viewModel.getPayRepo()
        val repository = payRepo.repository.value as ApiRepository
        val upstream = repository.createFlow(PayRepoRequestLambda(payRepo))

        ConditionalFlow(
            upstream,
            true
        ).collect { response ->
            val items = (response as VipResponse?)?.list
            // A null response or a missing list emits nothing.
            if (items != null) {
                // A missing title or amount becomes an empty string; showLabel is true only when
                // isRecommend equals 1.
                val mapped = items.map { item ->
                    VipPayRequest(
                        productId = item.id,
                        title = item.title.orEmpty(),
                        price = item.amount.orEmpty(),
                        showLabel = item.isRecommend == 1
                    )
                }
                viewModel.resultFlow.emit(mapped)
            }
        }
    }
}
