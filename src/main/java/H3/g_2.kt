/*
 * Function reference named createSegment on j_2, shared as the companion's single instance; each
 * invoke builds a new k_2 from the id and previous segment with zero.
 */
package H3

import kotlin.jvm.internal.FunctionReferenceImpl

class g_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Long, k_2?) -> Any? {

    override fun invoke(id: Long, prev: k_2?): k_2 = k_2(id, prev, 0)

    companion object {
        @JvmField
        val a = g_2(
            2, j_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}
