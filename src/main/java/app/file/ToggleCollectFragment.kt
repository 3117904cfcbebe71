/*
 * Requests the flipped collect state for the entity's drawing id through the fragment's view
 * model. Each result, with the position and adapter, goes to FragmentPaperCollectToggle.
 */
package app.file

import app.flows.collect
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.BaseFileFragment

class ToggleCollectFragment(
        private val position: Int,
        private val adapter: BaseQuickAdapter<*, *>,
        private val entity: PaperLibEntity,
        private val fragment: BaseFileFragment<*>
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        fragment.fileViewModel.updateItemStatus(entity.drawingId, !entity.isCollect)
            .collect(FragmentPaperCollectToggle(position, adapter, entity, fragment, null))
    }
}
