/*
 * Runs as a suspend block over a coroutine scope. It builds the home list flow from the fragment's
 * file view model, wraps it in FileViewModelFlow, and hands each emitted value to
 * ViewRecordListUpdater.
 */
package app.home

import app.collect.FlowMapper
import app.collect.SettingsHolder
import app.viewmodel.flow.FileViewModelFlow
import com.welveno.cad.ui.home.ViewRecordFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class ViewRecordLoadCollector(
    private val fragment: ViewRecordFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    val model = fragment.fileViewModel
    FileViewModelFlow(
        if ((model.connectivity.value as SettingsHolder).isVip()) {
            model.fetchHomeList()
        } else {
            FlowMapper(model.fetchHomeList(), 13)
        },
        model,
        2
    ).collectLatest(
        @Suppress("UNCHECKED_CAST")
        (ViewRecordListUpdater(
            fragment, null
        ) as suspend (Any?) -> Unit)
    )
}
}
