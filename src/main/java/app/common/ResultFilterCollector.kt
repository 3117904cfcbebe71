/*
 * Adapts a stream of ResultState values into raw data for a downstream collector: a success passes
 * on its data, while an error and any other state become null, and the error can optionally be
 * shown as a short toast.
 */
package app.common

import app.repository.remote.ErrorState
import app.repository.remote.ResultState
import app.repository.remote.SuccessState
import kotlinx.coroutines.flow.FlowCollector
import com.blankj.utilcode.util.ToastUtils

internal class ResultFilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val logErrors: Boolean,
) : FlowCollector<ResultState<out Any?>> {

    override suspend fun emit(value: ResultState<out Any?>) {
        val data = when (value) {
            is SuccessState -> value.data                    // 成功 → 数据给下游
            is ErrorState -> {
                if (logErrors) ToastUtils.showShort(value.error.msg)
                null
            }
            else -> null
        }
        // Each incoming state produces exactly one downstream item, so failures appear as nulls
        // rather than as missing items.
        downstream.emit(data)
    }
}
