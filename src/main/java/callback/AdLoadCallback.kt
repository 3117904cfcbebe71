/*
 * Reads the binding when it runs, not when built, so it acts on the container the fragment has at
 * that moment; it returns Unit.
 */
package callback

import android.view.View
import com.welveno.cad.ui.mine.MyFragment

/**
 * What the in-page ad of MyFragment runs when it is closed (kind 9): the ad container is emptied
 * and hidden, as on the mine tab.
 */
class AdLoadCallback(
    private val fragment: MyFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = fragment.binding.adContainer.let {
        it.removeAllViews()
        it.visibility = View.GONE
    }
}
