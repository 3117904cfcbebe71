package app.ui.mine

import com.welveno.cad.ui.mine.MyCollectFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun CollectFavoritesCoroutine(fragment: MyCollectFragment) {
    // A new favorites value cancels processing of the previous one still running.
    fragment.viewModel.favorites.collectLatest(MyCollectItemTypeCoroutine(fragment))
}
