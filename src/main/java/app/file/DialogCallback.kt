/*
 * Routes one callback value to one of several UI or resource actions, with kind fixing which
 * branch runs and how first and second are cast. invoke passes kinds 0, 1 and 4 to handleResult as
 * a Boolean. The other kinds act on the value or on the captured pair directly. A mismatched
 * object from a call site fails with ClassCastException at the cast.
 */
package app.file

import android.os.Bundle
import app.dialog.FileMoreBundleBinder
import app.cache.Cache
import app.cache.CacheEditor
import app.dispatch.HandlerDispatcher
import app.sync.OwnedLock
import com.welveno.cad.databinding.ActivityLoginBinding
import com.welveno.cad.dialog.DeleteViewRecordConfirmDialog
import com.welveno.cad.dialog.LoadingDialogFragment
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.BaseFileActivity
import com.welveno.cad.ui.BaseFileFragment
import com.welveno.cad.ui.home.ViewRecordFragment
import com.welveno.cad.ui.login.LoginActivity
import kotlin.jvm.internal.Ref

// One callback class serving several call sites; kind selects the behaviour and the meaning of first/second.
class DialogCallback(
        private val kind: Int,
        private val first: Any?,
        private val second: Any?
) : (Any?) -> Unit {

    /**
     * Kind 0 shows or dismisses the loading dialog through an activity's fragment manager, and
     * kind 1 through a fragment's child manager. Any other kind acts only on true: it ticks the
     * login checkbox and then runs the stored function, and false does nothing.
     */
    fun handleResult(result: Boolean) {
        when (kind) {
            0 -> if (result) {
                (first as LoadingDialogFragment).showWithArguments(
                    (second as BaseFileActivity<*>).supportFragmentManager,
                    null
                )
            } else {
                (first as LoadingDialogFragment).dismissAllowingStateLoss()
            }
            1 -> if (result) {
                (first as LoadingDialogFragment).showWithArguments(
                    (second as BaseFileFragment<*>).childFragmentManager,
                    null
                )
            } else {
                (first as LoadingDialogFragment).dismissAllowingStateLoss()
            }
            else -> if (result) {
                val activity = first as LoginActivity
                (activity.binding as ActivityLoginBinding).checkBox.isChecked = true
                (second as Function0<*>).invoke()
            }
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            // A non-Boolean value here throws at the cast.
            0, 1, 4 -> handleResult(value as Boolean)
            2 -> {
                val fragment = first as ViewRecordFragment
                val entity = second as PaperLibEntity
                DeleteViewRecordConfirmDialog().showWithArguments(
                    fragment.childFragmentManager,
                    FileMoreBundleBinder(4, entity)
                )
            }
            3 -> {
                val bundle = value as Bundle
                // The url is read from a mutable reference when the callback runs, so it is
                // whatever that reference holds at that moment, possibly null.
                bundle.putString("url", (first as Ref.ObjectRef<*>).element as String?)
                bundle.putString("desc", (second as PaperLibEntity).name)
            }
            // Kind 5 cancels a pending runnable that was posted to the dispatcher's handler.
            5 -> (first as HandlerDispatcher).handler.removeCallbacks(second as Runnable)
            6 -> (first as OwnedLock).release(second)
            else -> {
                // Every kind not listed above lands here, including negative ones.
                val cache = first as Cache
                val editor = second as CacheEditor
                // Detaching runs under the cache's monitor, so it cannot interleave with other
                // blocks synchronized on that same cache object.
                synchronized(cache) {
                    editor.detach()
                }
            }
        }
    }
}
