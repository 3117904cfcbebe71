package app.ui.mine

import app.util.ScreenUtils
import com.welveno.cad.ui.mine.MyCollectFragment

suspend fun MyCollectResumeCollector(instance: MyCollectFragment) {
    // A new pager is built from the current page on each call.
    val flow = instance.fileViewModel.createPager(instance.page)
    ScreenUtils.collectFlow(flow, MyCollectListCollector(instance, null))
}
