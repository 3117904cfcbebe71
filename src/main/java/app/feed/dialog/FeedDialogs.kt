/*
 * Builds the close-feed dialog from the dialog_close_feed layout. The first row is wired to the
 * caller's callback. Six option rows each get their index 0 to 5 together with that first row. A
 * suggestion row opens a second dialog through MultiActionLambda, using the same activity and
 * callback. A separate helper sets or clears the bottom margin of a text view inside a
 * RelativeLayout.
 */
package app.feed.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.ddx.cadpicbutler.R
import listener.ClickListenerAdapter

object FeedDialogs {


    /**
     * The view's layoutParams must be RelativeLayout.LayoutParams or the cast throws. The params
     * are assigned back so the view picks up the change. A false isShow resets the margin to 0
     * instead of keeping the old value.
     */
    @JvmStatic
    public fun setTextViewBottomMargin(isShow: Boolean, view: TextView, margin: Int) {
        if (isShow) {
            val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = margin
            view.layoutParams = layoutParams
        } else {
            val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = 0
            view.layoutParams = layoutParams
        }
    }

    @JvmStatic
    fun showCloseFeedDialog(
        activity: Activity,
        callback: Function0<*>
    ) {
        // Id 0 makes DispatchLambda call the callback and return Unit. The same callback also goes
        // into the suggestion action, so both the first row and the suggestion dialog can reach
        // it.
        val dispatch = DispatchLambda(callback, 0)
        val suggestionAction = MultiActionLambda(0, activity, callback)
        val dialog = Dialog(activity, R.style.FeedCloseDialogStyle)
        val closeDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_close_feed, null)
        // Each lookup uses !!, so the layout must contain every one of these ids or the method
        // throws before the dialog is shown.
        val tv1 = closeDialogView.findViewById<TextView>(R.id.tv1)!!
        val tv2 = closeDialogView.findViewById<TextView>(R.id.tv2)!!
        val tv3 = closeDialogView.findViewById<TextView>(R.id.tv3)!!
        val tv4 = closeDialogView.findViewById<TextView>(R.id.tv4)!!
        val tv5 = closeDialogView.findViewById<TextView>(R.id.tv5)!!
        val tv6 = closeDialogView.findViewById<TextView>(R.id.tv6)!!
        val tv7 = closeDialogView.findViewById<TextView>(R.id.tv7)!!
        val tvSuggestion = closeDialogView.findViewById<TextView>(R.id.tv_suggestion)!!

        tv1.setOnClickListener(ClickListenerAdapter(dialog, dispatch, 2))
        tv2.setOnClickListener(CloseOptionClickListener(tv1, 0))
        tv3.setOnClickListener(CloseOptionClickListener(tv1, 1))
        tv4.setOnClickListener(CloseOptionClickListener(tv1, 2))
        tv5.setOnClickListener(CloseOptionClickListener(tv1, 3))
        tv6.setOnClickListener(CloseOptionClickListener(tv1, 4))
        tv7.setOnClickListener(CloseOptionClickListener(tv1, 5))
        tvSuggestion.setOnClickListener(ClickListenerAdapter(dialog, suggestionAction, 3))

        dialog.setContentView(closeDialogView)
        val window = dialog.window
        if (window != null) {
            // These attributes are applied after setContentView: the width fills the screen and
            // the height wraps the content.
            val windowLp = window.attributes
            windowLp.width = WindowManager.LayoutParams.MATCH_PARENT
            windowLp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = windowLp
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }
}
