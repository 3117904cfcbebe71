/*
 * Turns a kind code fixed at construction into one action on the My screen: starting an activity,
 * showing a confirm or info dialog in the fragment's child fragment manager, or opening the in-app
 * browser on an agreement URL. invoke only forwards to onClick, and the clicked view is never
 * read.
 */
package app.ui.mine

import android.content.Intent
import android.view.View
import com.welveno.cad.dialog.AboutDialog
import com.welveno.cad.dialog.LogoffConfirmDialog
import com.welveno.cad.dialog.LogoutConfirmDialog
import com.welveno.cad.ui.login.LoginActivity
import com.welveno.cad.ui.mine.ContactUsActivity
import com.welveno.cad.ui.mine.FeedbackActivity
import com.welveno.cad.ui.mine.MyFragment
import com.welveno.cad.ui.myfile.MyFileActivity
import com.welveno.cad.ui.vip.VipActivity
import app.core.AgreementUrls
import com.welveno.cad.ui.SimpleBrowserActivity as BrowserLauncher

class MyFragmentClickListener(
    private val fragment: MyFragment,
    private val kind: Int,
) : (View) -> Unit {
    fun onClick(view: View) {
        // Kinds 0 to 8 have their own actions; every other value, negatives included, opens
        // LoginActivity.
        when (kind) {
            0 -> {
                fragment.startActivity(Intent(fragment.activity, VipActivity::class.java))
            }

            1 -> {
                val dialog = LogoutConfirmDialog()
                // The dialog is shown with null arguments and hosted by the child fragment
                // manager, so it belongs to this fragment.
                dialog.showWithArguments(fragment.childFragmentManager, null)
            }

            2 -> {
                val dialog = AboutDialog()
                dialog.showWithArguments(fragment.childFragmentManager, null)
            }

            3 -> {
                fragment.startActivity(Intent(fragment.activity, ContactUsActivity::class.java))
            }

            4 -> {
                // Kinds 4 and 5 open the policy and service URLs with fixed title strings;
                // statsProvider's value must be an AgreementUrls, or the cast throws.
                BrowserLauncher.launch(
                    fragment.requireContext(),
                    (fragment.statsProvider.value as AgreementUrls).policyUrl,
                    "\u9690\u79c1\u653f\u7b56"
                )
            }

            5 -> {
                BrowserLauncher.launch(
                    fragment.requireContext(),
                    (fragment.statsProvider.value as AgreementUrls).serviceUrl,
                    "\u7528\u6237\u534f\u8bae"
                )
            }

            6 -> {
                fragment.startActivity(Intent(fragment.activity, FeedbackActivity::class.java))
            }

            7 -> {
                val dialog = LogoffConfirmDialog()
                dialog.showWithArguments(fragment.childFragmentManager, null)
            }

            8 -> {
                // This branch starts from the required context rather than the fragment and adds
                // FileType 3 as an extra; requireContext throws if the fragment is not attached.
                val context = fragment.requireContext()
                val intent = Intent(context, MyFileActivity::class.java)
                intent.putExtra("FileType", 3)
                context.startActivity(intent)
            }

            else -> {
                fragment.startActivity(Intent(fragment.activity, LoginActivity::class.java))
            }
        }
    }

    override fun invoke(view: View) {
        onClick(view)
    }
}
