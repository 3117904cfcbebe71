package app.news.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveno.cad.ui.news.NewsSearchHistoryFragment

class HistoryLifecycleCollector(
    private val fragment: NewsSearchHistoryFragment
) {

    suspend fun collect() {
        // The block restarts each time the lifecycle reaches CREATED and is cancelled when it
        // drops below it.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            HistoryAdCollector(fragment).collect()
        }
    }
}
