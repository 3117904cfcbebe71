package ui.search.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveno.cad.ui.search.FileSearchHistoryFragment

class FileSearchHistoryLifecycleCollector(
    private val fragment: FileSearchHistoryFragment
) {

    suspend fun collect() {
        // Collection is cancelled below CREATED and restarted on re-entry, which also reruns the
        // ad load.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            FileSearchHistoryAdCollector(fragment).collect()
        }
    }
}
