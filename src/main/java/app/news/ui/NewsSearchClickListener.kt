/*
 * Handles the search screen's clicks by action. Actions 0 and 1 navigate back, 2 submits the typed
 * keyword as a search in the view model's scope, and any higher action clears the input field.
 */
package app.news.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.util.hideKeyboard
import app.viewmodel.flow.SearchKeywordCoroutine
import com.welveno.cad.ui.news.NewsSearchActivity
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ToastUtils

class NewsSearchClickListener(
    private val activity: NewsSearchActivity,
    private val action: Int
) : (Any?) -> Unit {
    /**
     * Action 0 ignores value; every other action casts value to View, which throws ClassCastException
     * for any other type.
     */
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                NewsSearchActivity.navigateBack(activity)
            }
            else -> {
                handleClick(value as View)
            }
        }
    }

    private fun handleClick(view: View) {
        when (action) {
            1 -> {
                NewsSearchActivity.navigateBack(activity)
            }
            2 -> {
                // Trimming first keeps leading and trailing spaces out of the search: "  news "
                // searches for "news", while "   " becomes empty and shows a toast instead.
                val keyword = activity.binding.etInput.text.toString().trim()
                if (keyword.isBlank()) {
                    ToastUtils.showShort("请输入关键词")
                } else {
                    // Focus is cleared and the keyboard hidden only for a non-blank keyword, so a
                    // blank entry leaves the input focused for retyping.
                    activity.binding.etInput.clearFocus()
                    activity.hideKeyboard()
                    val viewModelValue = activity.searchViewModel.value
                    // The search runs in viewModelScope, so it is not cancelled when the activity
                    // goes away, only when the view model is cleared.
                    viewModelValue.viewModelScope.launch(block = SearchKeywordCoroutine(viewModelValue, keyword))
                }
            }
            else -> {
                activity.binding.etInput.setText("")
            }
        }
    }
}
