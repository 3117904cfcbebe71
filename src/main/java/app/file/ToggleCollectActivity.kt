/*
 * Sends the inverse of the entity's current collect flag for its drawing id to the view model.
 * Each result, with the list position and adapter, goes to PaperCollectToggle to update the shown
 * item.
 */
package app.file

import app.flows.collect
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.BaseFileActivity

class ToggleCollectActivity(
        private val position: Int,
        private val adapter: BaseQuickAdapter<*, *>,
        private val entity: PaperLibEntity,
        private val activity: BaseFileActivity<*>,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        activity.fileViewModel.updateItemStatus(entity.drawingId, !entity.isCollect)
            .collect(PaperCollectToggle(position, adapter, entity, activity, null))
    }
}
