package app.feed.dialog

import androidx.lifecycle.ViewModelStoreOwner

/**
 * For ids outside 0 to 4, a block result that is not a ViewModelStoreOwner throws
 * ClassCastException.
 */
class DispatchLambda(
    val `$block`: Function0<*>,
    val `$id`: Int
) : Function0<Any?> {

    // Ids 0 to 4 run the block for its effect; all others hand back its result as a ViewModelStoreOwner.
    override fun invoke(): Any? = when (`$id`) {
        0, 1, 2, 3, 4 -> {
            `$block`.invoke()
            Unit
        }
        else -> `$block`.invoke() as ViewModelStoreOwner?
    }

}
