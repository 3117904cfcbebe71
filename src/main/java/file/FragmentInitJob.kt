/*
 * invoke builds a suspend lambda that collects vip and starts it on the continuation it is given,
 * without dispatching. The collection runs inside the launched coroutine and ends with it. A value
 * that is not a Boolean throws ClassCastException.
 */
package file

import com.welveno.cad.ui.BaseFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * BaseFragment's start job, launched on its lifecycle scope between initView and initData: hands
 * each VIP flag the main view model sends on to the fragment's onVisibilityChanged.
 */
class FragmentInitJob(private val fragment: BaseFragment<*>, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val run: suspend () -> Unit = {
            fragment.getViewModel().vip.collect { fragment.onVisibilityChanged(it as Boolean) }
        }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}
