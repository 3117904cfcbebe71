/*
 * Routes a tap on the mine screen to its destination by the click id fixed at construction. Most
 * ids start an activity with an explicit intent from the fragment. Two open the in-app browser
 * with URLs read from the lazily resolved user object. Two show confirmation dialogs on the child
 * fragment manager, so the dialogs belong to this fragment.
 */
package app.ui.mine

import android.content.Intent
import android.view.View
import com.welveno.cad.dialog.LogoffConfirmDialog
import com.welveno.cad.dialog.LogoutConfirmDialog
import com.welveno.cad.ui.SimpleBrowserActivity
import com.welveno.cad.ui.login.LoginActivity
import com.welveno.cad.ui.mine.AboutUsActivity
import com.welveno.cad.ui.mine.FeedbackActivity
import com.welveno.cad.ui.mine.MineFragment
import com.welveno.cad.ui.mine.MyCollectActivity
import com.welveno.cad.ui.vip.VipActivity

class MineMenuClickHandler(
    val fragment: MineFragment,
    val clickId: Int,
) : (android.view.View) -> Unit {
    override fun invoke(view: View) = onClick(view)
    fun onClick(view: View) {
        // Ids 0 to 6 are menu entries and 8 the VIP row. Any other id opens the login screen.
        when (clickId) {
            0 -> fragment.startActivity(Intent(fragment.activity, MyCollectActivity::class.java))
            1 -> fragment.startActivity(Intent(fragment.activity, FeedbackActivity::class.java))
            // Reading userLazy.value may initialise it on this first tap. requireContext throws if
            // the fragment is already detached when the tap is handled.
            2 -> SimpleBrowserActivity.launch(
                fragment.requireContext(),
                fragment.userLazy.value.policyUrl,
                "隐私政策"
            )

            3 -> SimpleBrowserActivity.launch(
                fragment.requireContext(),
                fragment.userLazy.value.serviceUrl,
                "用户协议"
            )

            4 -> fragment.startActivity(Intent(fragment.activity, AboutUsActivity::class.java))
            5 -> LogoutConfirmDialog().showWithArguments(fragment.childFragmentManager, null)
            6 -> LogoffConfirmDialog().showWithArguments(fragment.childFragmentManager, null)
            8 -> fragment.startActivity(Intent(fragment.activity, VipActivity::class.java))
            else -> fragment.startActivity(Intent(fragment.activity, LoginActivity::class.java))
        }
    }
}
