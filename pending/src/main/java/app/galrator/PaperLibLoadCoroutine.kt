package app.galrator

import app.common.PermissionUtils
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.galrator.PaperLibInnerFragment
import kotlinx.coroutines.flow.collectLatest

class PaperLibLoadCoroutine(
    private val entity: PaperLibEntity,
    private val fragment: PaperLibInnerFragment
) {
    /**
     * collectLatest cancels handling of an earlier storage-access value as soon as the flow emits
     * a newer one.
     */
    suspend operator fun invoke() {
        val storageFlow = PermissionUtils.storageAccess(fragment)
        storageFlow.collectLatest(NewsSearchResultCollector(entity, fragment, null))
    }
}
