package app.ui.mine

import com.welveno.cad.ui.mine.MyCollectFragment

suspend fun CollectFirstStateCoroutine(fragment: MyCollectFragment) {
    // Unlike collectLatest, each handler call finishes before the next value is taken.
    fragment.viewModel.updateEvents.collect(MyCollectUpdateCollector(fragment, 0))
}
