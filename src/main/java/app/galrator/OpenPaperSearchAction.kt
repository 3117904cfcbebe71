/*
 * Click handler that starts PaperLibSearchActivity from the fragment, using the fragment's host
 * activity as the Intent's context.
 */
package app.galrator

import android.content.Intent
import android.view.View
import com.welveno.cad.ui.galrator.PaperLibFragment
import com.welveno.cad.ui.galrator.PaperLibSearchActivity

/**
 * Opens the paper library search screen when clicked.
 * */
class OpenPaperSearchAction(
    val fragment: PaperLibFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.activity
        fragment.startActivity(
            Intent(context, PaperLibSearchActivity::class.java)
        )
    }
}
