/*
 * Routes a callback to FileSearchActivity by the kind given at construction: kinds 0 and 1 call
 * handleBack, and any other kind empties the text of the binding's b view.
 */
package ui.search.coroutines

import android.view.View
import com.welveno.cad.databinding.ActivityFileSearchBinding
import com.welveno.cad.ui.search.FileSearchActivity

class FileSearchActivityClickHandler(
    private val kind: Int,
    private val activity: FileSearchActivity
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> activity.handleBack()
            // Every kind but 0 casts value to View first, so a non-View value throws there.
            1 -> handleClick(value as View)
            else -> handleClick(value as View)
        }
    }

    private fun handleClick(view: View) {
        when (kind) {
            1 -> activity.handleBack()
            else -> {
                val binding = activity.binding as ActivityFileSearchBinding
                binding.b.setText("")
            }
        }
    }
}
