package app.dialog

import com.welveno.cad.databinding.DialogLoadingBinding
import com.welveno.cad.dialog.LoadingDialogFragment

class LoadingDialogUpdater(val fragment: LoadingDialogFragment, val index: Int) : () -> Unit {
    public override operator fun invoke() {
        when (index) {
            // The binding must be non-null; index 0 starts the animation, others show the message.
            0 -> (fragment.binding!! as DialogLoadingBinding).loadingView.start()
            else -> (fragment.binding!! as DialogLoadingBinding).tvMessage.setText(fragment.message)
        }
    }

}
