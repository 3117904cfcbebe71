package app.home

import app.collect.FlowMapper
import app.viewmodel.flow.FileViewModelFlow
import com.welveno.cad.ui.home.ViewRecordFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ViewRecordLoadCollector(fragment: ViewRecordFragment) {
    // isVip is read once per call, so a later settings change does not switch branches for this
    // collection.
    val model = fragment.fileViewModel
    FileViewModelFlow(
        if (model.settingsHolder.value.isVip()) {
            model.fetchHomeList()
        } else {
            FlowMapper(model.fetchHomeList(), 13)
        },
        model,
        2
    ).collectLatest(
        ViewRecordListUpdater(
            fragment
        )
    )
}
