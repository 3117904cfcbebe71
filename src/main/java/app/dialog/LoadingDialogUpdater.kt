package app.dialog

import com.welveno.cad.databinding.DialogLoadingBinding
import com.welveno.cad.dialog.LoadingDialogFragment

class LoadingDialogUpdater(val fragment: LoadingDialogFragment, val index: Int) : () -> Unit {
    public override operator fun invoke() {
        when (index) {
            // Index 0 starts the animation, others show the message. Both run as the dialog shows; a dialog
            // closed again before that (a download done at once) has no view left to update.
            0 -> (fragment.binding as DialogLoadingBinding?)?.loadingView?.start()
            else -> (fragment.binding as DialogLoadingBinding?)?.tvMessage?.setText(fragment.message)
        }
    }

}
