/*
 * shouldShow reads the AdLocalCache flags that show sets, so a prompt that has been dealt with is
 * skipped on later starts. Every path through show ends with a listener call followed by
 * chain.next.
 */
package dialogchain

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dialog.PrivacyDialog
import app.file.PrivacyCallback
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.cad.dialog.OpenVipDialog

/**
 * A prompt of the start-up chain. Kind 0 is the privacy consent (until it is agreed), kind 1 the
 * VIP offer (until it has been shown once). The answer goes to [listener], then the chain goes on.
 */
class PromptDialogTask(
    private val activity: FragmentActivity,
    private val listener: DialogResultListener,
    private val kind: Int,
) : DialogTask {
    override fun shouldShow(): Boolean =
        if (kind == 0) !AdLocalCache.isPrivacyAgree else !AdLocalCache.vipDialogShowed

    override fun show(chain: DialogChain) {
        if (kind == 0) {
            val agree = PrivacyCallback {
                // The flag is stored before anyone is told, so consent that was given is not asked
                // for again.
                AdLocalCache.isPrivacyAgree = true
                listener.onDialogResult(true)
                chain.next()
            }
            val disagree = PrivacyCallback {
                // A refusal stores nothing, so the consent prompt comes back at the next start.
                listener.onDialogResult(false)
                chain.next()
            }
            PrivacyDialog(activity, false, agree, disagree).dialog.show()
        } else {
            // The flag is set before showing, so the offer counts as shown even if the dialog is
            // never closed.
            AdLocalCache.vipDialogShowed = true
            val dialog = OpenVipDialog()
            val fm = activity.supportFragmentManager
            // The callback is registered before show and is not recursive. The identity check
            // ignores other fragments, and unregistering makes the chain move on only once.
            fm.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                    if (f !== dialog) return
                    fm.unregisterFragmentLifecycleCallbacks(this)
                    listener.onDialogResult(true)
                    chain.next()
                }
            }, false)
            dialog.show(fm, "OpenVipDialog")
        }
    }
}
