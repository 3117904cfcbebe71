/*
 * Maps each Home2Fragment click to one action chosen at construction by kind. Kinds 0 and 2 run
 * their work in coroutines: the login in the fragment's lifecycleScope and the selection update in
 * the view model's scope.
 */
package app.home

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welveno.cad.dialog.HomeImportDialog
import com.welveno.cad.ui.home.Home2Fragment
import com.welveno.cad.ui.search.FileSearchActivity
import com.welveno.cad.ui.vip.VipActivity
import core.SelectionUpdate
import kotlinx.coroutines.launch

/** Click actions for the views of Home2Fragment. */
class Home2FragmentClickListener(
    private val fragment: Home2Fragment,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // A VIP user opens VipActivity directly, and any other user goes to login first.
                if (fragment.vipViewModel.isVip()) {
                    fragment.startActivity(Intent(fragment.activity, VipActivity::class.java))
                } else {
                    // The login job ends if the fragment's lifecycle is destroyed first.
                    fragment.lifecycleScope.launch { HomeLoginLauncher(fragment).run() }
                }
            }

            1 -> {
                fragment.startActivity(Intent(fragment.activity, FileSearchActivity::class.java))
            }

            2 -> {
                // The view is toggled before it is read, so the update carries the new selection
                // state.
                view.isSelected = !view.isSelected
                val viewModel = fragment.getViewModel()
                // The state is copied before the launch, so the job sends this click's value even
                // if the view toggles again.
                val selected = view.isSelected
                viewModel.scope.launch { SelectionUpdate(viewModel, selected).run() }
            }

            else -> {
                // Any kind other than 0, 1 or 2 opens the import dialog.
                val dialog = HomeImportDialog()
                // Kind 0 of HomeDialogCallback handles the dialog's three options.
                dialog.importAction = HomeDialogCallback(fragment, 0)
                dialog.showWithArguments(fragment.childFragmentManager, null)
            }
        }
    }
}
