/*
 * Does one of two jobs for MineFragment by click id. Id 0 empties and hides the ad container and
 * returns Unit. Any other id returns a new menu list adapter that is already wired for item taps.
 */
package app.ui.mine

import android.view.View
import app.dialog.ItemClickDispatcher
import com.welveno.cad.ui.mine.MineFragment
import com.welveno.cad.ui.mine.MineAdapter as MineListAdapter
import com.ddx.cadpicbutler.R

class MineAdapterLambda(
    val fragment: MineFragment,
    val clickId: Int,
) : () -> kotlin.Any? {
    override fun invoke(): kotlin.Any? = when (clickId) {
        0 -> fragment.binding.adContainer.let {
            it.removeAllViews()
            it.visibility = View.GONE
        }

        else -> MineListAdapter(R.layout.item_mine_list, null).apply {
            setOnItemClickListener(ItemClickDispatcher(4, this, fragment))
        }
    }
}
