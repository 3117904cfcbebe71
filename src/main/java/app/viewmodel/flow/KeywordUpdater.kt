/*
 * Sets the view model's keyword, then emits that keyword into its pageFlow.
 */
package app.viewmodel.flow

import com.welveno.cad.vm.FileSearchViewModel

class KeywordUpdater(
    private val model: FileSearchViewModel,
    private val keyword: String
) {
    suspend fun update() {
        model.keyword = keyword
        model.pageFlow.emit(
            keyword
        )
    }
}
