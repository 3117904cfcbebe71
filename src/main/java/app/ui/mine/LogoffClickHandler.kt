/*
 * Serves two roles by click id. Any id but 0 takes a view tap and shows the logoff confirmation
 * dialog, giving it an id-0 handler. Id 0 gets that dialog's Boolean result and closes the
 * activity on true.
 */
package app.ui.mine

import android.view.View
import com.welveno.cad.dialog.LogoffConfirmDialog
import com.welveno.cad.ui.mine.LogoffActivity

class LogoffClickHandler(
    val activity: LogoffActivity,
    val clickId: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (clickId) {
            0 -> if (value as Boolean) activity.finish()
            else -> {
                value as View
                LogoffConfirmDialog().apply { handler = LogoffClickHandler(this@LogoffClickHandler.activity, 0) }
                    .showWithArguments(activity.supportFragmentManager, null)
            }
        }
    }
}
