package app.file

import android.content.Intent
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.BaseFileFragment
import com.welveno.cadlib.ac.DwgActivity
import kotlinx.coroutines.flow.collectLatest

/** Opens a paper file in DwgActivity, then collects the record flow for its drawing id. */
class OpenPaperFileJob(
    private val fragment: BaseFileFragment<*>,
    private val entity: PaperLibEntity
) {
    suspend fun run(filePath: String?) {
        // A null path does nothing: no activity is started and no flow is collected.
        if (filePath != null) {
            val activity = fragment.requireActivity()
            val name = entity.name
            val intent = Intent(activity, DwgActivity::class.java)
            intent.putExtra("file", filePath)
            intent.putExtra("name", name)
            intent.putExtra("mode", 0)
            intent.putExtra("ttfToShx", 0)
            // The activity is started before collection begins, because the collection below
            // suspends this call for as long as the flow keeps emitting.
            activity.startActivityForResult(intent, 0)
            val entityFlow = fragment.fileViewModel.deleteItem(entity.drawingId)
            // A newer value cancels a FragmentCheck still running for the previous one.
            entityFlow.collectLatest(FragmentCheck(fragment, null) as suspend (Any?) -> Unit)
        }
    }
}
