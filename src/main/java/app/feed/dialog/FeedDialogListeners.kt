/*
 * Listeners for two ad-feed dialogs. Every close reason forwards to the not-interested option's
 * click, and the suggestion dialog's two buttons differ only in whether the action runs after the
 * dismissal. The length tip is written both on text changes and on layout passes.
 */
package app.feed.dialog

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import com.ddx.cadpicbutler.R

/**
 * A reason in the ad feed's close dialog (index 0 to 5 for its six reasons): picking one closes the
 * ad the way "not interested" does, through that option's click.
 */
class CloseOptionClickListener(private val notInterested: TextView, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // index changes nothing: every reason makes the same click.
        notInterested.performClick()
    }
}

/**
 * The suggestion dialog's buttons. Built as (dialog, view, action) it is the close button: the
 * dialog closes. Built as (dialog, action, view) it is the submit button: the dialog closes and
 * the action (closing the ad) runs.
 */
class SuggestionClickListener private constructor(
    private val dialog: Dialog,
    private val action: Function0<*>,
    private val submit: Boolean,
) : View.OnClickListener {
    /**
     * view only tells this overload apart from the submit one and is not kept.
     */
    constructor(dialog: Dialog, view: View, action: Function0<*>) : this(dialog, action, false)

    constructor(dialog: Dialog, action: Function0<*>, view: View) : this(dialog, action, true)

    override fun onClick(view: View) {
        // The dialog is dismissed before the action runs, so the ad closes after its dialog does.
        dialog.dismiss()
        if (submit) action.invoke()
    }
}

/** The suggestion's length under its input, as "n/200". */
class TipTextWatcher(private val tip: TextView, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null editable counts as 0, giving "0/200"; the tip shows the length without limiting
        // it.
        tip.text = "${editable?.length ?: 0}/200"
    }
}

/** Keeps the suggestion's length under its input in step with the text on each layout pass. */
class TipLayoutListener(private val tip: TextView, private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // If view holds no R.id.et input, the tip is left unchanged.
        val input = view.findViewById<EditText>(R.id.et) ?: return
        // For example, 12 characters give "12/200".
        val count = "${input.length()}/200"
        // Set only on a change, so that the text does not ask for yet another layout pass.
        if (tip.text.toString() != count) tip.text = count
    }
}
