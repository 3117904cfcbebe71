package app.ui.mine

import com.welveno.cad.ui.mine.MyCollectFragment

suspend fun CollectSecondStateCoroutine(fragment: MyCollectFragment) {
    // Same collector class as the update flow, told apart only by index 1.
    fragment.viewModel.vipEvents.collect(MyCollectUpdateCollector(fragment, 1))
}
