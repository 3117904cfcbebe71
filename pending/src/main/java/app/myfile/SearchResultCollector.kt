package app.myfile

import app.util.ScreenUtils
import com.welveno.cad.ui.myfile.MyFileInnerFragment

suspend fun SearchResultCollector(instance: MyFileInnerFragment) {
    // Hands each viewModel7 paging emission to the first-page continuation.
    ScreenUtils.collectFlow(
        instance.viewModel7.value.pagingData, LoadFirstPageContinuation(instance, null)
    )
}
