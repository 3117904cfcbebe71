/*
 * Zero-argument action picked by kind: kind 0 empties the binding's container and returns Unit,
 * and any other kind returns a new HomeContentAdapter whose item and child clicks go back to the
 * fragment.
 */
package app.home

import com.welveno.cad.databinding.FragmentHomeBinding
import com.welveno.cad.ui.home.HomeContentAdapter
import com.welveno.cad.ui.home.HomeFragment
import app.dialog.ItemClickDispatcher

/** Actions for HomeFragment: clearing the binding's container or building the content adapter. */
class HomeAdapterFactory(
    private val fragment: HomeFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            // Needs the fragment's binding to be set, since a null binding throws here.
            0 -> {
                (fragment.binding!! as FragmentHomeBinding).container.removeAllViews()
                Unit
            }
            else -> {
                val adapter = HomeContentAdapter()
                adapter.setOnItemClickListener(ItemClickDispatcher(2, adapter, fragment))
                adapter.setOnItemChildClickListener(com.welveno.cad.utils.AppCallbacks(fragment, 4))
                adapter
            }
        }
    }
}
