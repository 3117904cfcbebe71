/*
 * Acts on each edit of a search field according to kind, either storing and emitting the file
 * keyword or toggling the news clear button; kinds other than 0 and 2 do nothing.
 */
package app.feed.dialog

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.welveno.cad.vm.FileSearchViewModel
import kotlinx.coroutines.launch

/**
 * Search as you type: every change of the input's text is the screen's new keyword. Kind 0 (the
 * file search): the keyword goes to the view model's page flow, which loads the first page of
 * results for it; an empty text gives no results. Kind 2 (the news search): the clear button
 * shows only while there is text.
 */
class SearchTextWatcher(
    private val activity: ComponentActivity,
    private val kind: Int = 0,
) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {
                // The screen's own view model: the one FileSearchActivity.searchLazy gives.
                val viewModel = ViewModelProvider(activity)[FileSearchViewModel::class.java]
                // Surrounding spaces are dropped, so " dwg " and "dwg" match; a null editable
                // gives an empty keyword.
                val keyword = editable?.toString()?.trim() ?: ""
                viewModel.keyword = keyword
                // The emit is cancelled along with the activity's lifecycle if it has not finished
                // by then.
                activity.lifecycleScope.launch { viewModel.pageFlow.emit(keyword) }
            }
            2 -> {
                // The news search searches on its button; while typing only its clear button
                // follows the text, shown while there is any.
                val clear = activity.findViewById<android.view.View>(com.ddx.cadpicbutler.R.id.iv_clear)
                // Visibility follows the untrimmed text, so spaces alone still show the button; a
                // layout without iv_clear is left alone.
                clear?.visibility = if (editable.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
            }
        }
    }
}
