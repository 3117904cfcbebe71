/*
 * Forwards each emitted list downstream unchanged, after first passing it, together with the
 * includeAll flag, to the view model's updateItemTypes.
 */
package app.viewmodel.flow

import com.welveno.cad.vm.FileViewModel
import kotlinx.coroutines.flow.FlowCollector

class FileListEmitter(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: FileViewModel,
    private val includeAll: Boolean,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val list = value as List<Any?>
        // Item types are updated before the list is forwarded, so downstream collectors run after
        // the view model has already seen the list.
        viewModel.updateItemTypes(includeAll, list as List<com.welveno.cad.entity.PaperLibEntity>)
        downstream.emit(list)
    }
}
