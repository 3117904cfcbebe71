/*
 * Handles search screen actions chosen by type: 0 closes the activity, 1 starts a keyword search,
 * and 2 asks to confirm clearing the history. Types 0 to 2 receive a View. The handler made with
 * type 4 receives the confirm dialog's Boolean result instead, and on true it clears the stored
 * history in the view model's scope.
 */
package app.galrator

import android.view.View
import androidx.lifecycle.viewModelScope
import app.viewmodel.flow.ClearPaperLibCoroutine
import app.viewmodel.flow.PaperLibSearchCoroutine
import com.welveno.cad.databinding.ActivitySearchGalraTorBinding
import com.welveno.cad.dialog.DeletePaperLibSearchHistoryConfirmDialog
import com.welveno.cad.ui.galrator.PaperLibSearchActivity
import kotlinx.coroutines.launch
import util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils

class PaperLibSearchClickHandler(
    private val activity: PaperLibSearchActivity,
    private val type: Int
) : (Any?) -> Unit {

    private fun onClick(view: View) {
        val binding = activity.binding as ActivitySearchGalraTorBinding
        when (type) {
            0 -> {
                activity.finish()
            }
            1 -> {
                val defaultPosition = PaperLibSearchActivity.defaultPosition
                val keyword = binding.c.text.toString().trim()
                // Input that trims to empty, such as "   ", only shows a toast and launches
                // nothing.
                if (keyword.isBlank()) {
                    ToastUtils.showShort("请输入关键词")
                } else {
                    binding.c.clearFocus()
                    ScreenUtils.hideKeyboard(activity)
                    val viewModel = activity.searchViewModel.value
                    // The search runs in the view model's scope rather than the activity's, so it
                    // is cancelled along with the view model.
                    viewModel.viewModelScope.launch {
                        PaperLibSearchCoroutine(viewModel, keyword).emit()
                    }
                }
            }
            2 -> {
                val defaultPosition = PaperLibSearchActivity.defaultPosition
                val dialog = DeletePaperLibSearchHistoryConfirmDialog()
                // Receives the dialog's confirmation result
                dialog.confirmAction = PaperLibSearchClickHandler(activity, 4)
                // Nothing is cleared at this point; clearing happens only when the dialog calls
                // the type 4 handler with true.
                dialog.showWithArguments(activity.supportFragmentManager, null)
            }
            else -> {
                val defaultPosition = PaperLibSearchActivity.defaultPosition
                binding.c.setText("")
            }
        }
    }

    override fun invoke(param: Any?) {
        when (type) {
            // A param that is not a View throws ClassCastException here.
            0, 1, 2 -> onClick(param as View)
            else -> {
                // Clear the search history once the user confirmed
                if (param as Boolean) {
                    val viewModel = activity.searchViewModel.value
                    viewModel.viewModelScope.launch {
                        ClearPaperLibCoroutine(viewModel).clear()
                    }
                }
            }
        }
    }
}
