/*
 * Opens each downloaded drawing path in DwgActivity, passing the entity's name, mode 0 and
 * ttfToShx 0. It then deletes the entity's drawing id through the view model, and
 * FileActivityCheck collects the result. A null path does nothing.
 */
package app.file

import android.content.Intent
import app.flows.collect
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.BaseFileActivity
import com.welveno.cadlib.ac.DwgActivity

class OpenDrawingJob(
        private val activity: BaseFileActivity<*>,
        private val entity: PaperLibEntity
) : suspend (String?) -> Unit {
    override suspend fun invoke(path: String?) {
        if (path != null) {
            val name = entity.name
            val intent = Intent(activity, DwgActivity::class.java)
            intent.putExtra("file", path)
            intent.putExtra("name", name)
            intent.putExtra("mode", 0)
            intent.putExtra("ttfToShx", 0)
            activity.startActivityForResult(intent, 0)
            activity.fileViewModel.deleteItem(entity.drawingId)
                .collect(FileActivityCheck(activity, null))
        }
    }
}
