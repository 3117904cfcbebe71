/*
 * Two-argument callback whose kind decides both how target and the second argument are cast and
 * what the index means. Kind 0 handles the home import dialog's choices, and kind 1 runs
 * DwgActivity menu actions. Any other kind checks one coroutine context element against the
 * collecting context held by an E_2 target and returns a running count. Kinds 0 and 1 always
 * return Unit.
 */
package app.home

import D3.E_2
import E3.v_2
import android.content.Intent
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.welveno.cad.dialog.HomeImportDialog
import com.welveno.cad.ui.home.Home2Fragment
import com.welveno.cad.ui.home.ImportTutorialActivity
import com.welveno.cadlib.ac.DwgActivity
import com.opendesign.android.TeighaDWGJni
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import z3.o_2
import z3.p0_2

/**
 * Two-argument callback shared by the home import dialog, the DwgActivity menu
 * and the flow collector's context check.
 */
class HomeDialogCallback(
    private val target: Any,
    private val kind: Int
) : (Int, Any) -> Any {

    override fun invoke(index: Int, second: Any): Any {
        when (kind) {
            // Each known choice dismisses the dialog with state loss allowed; an index outside 0
            // to 2 leaves the dialog open.
            0 -> {
                val dialog = second as HomeImportDialog
                when (index) {
                    // Choices 0 and 1 open the same tutorial and differ only in the is_qq extra.
                    0 -> {
                        val fragment = target as Home2Fragment
                        val intent = Intent(fragment.activity, ImportTutorialActivity::class.java)
                        intent.putExtra("is_qq", false)
                        fragment.startActivity(intent)
                        dialog.dismissAllowingStateLoss()
                    }
                    1 -> {
                        val fragment = target as Home2Fragment
                        val intent = Intent(fragment.activity, ImportTutorialActivity::class.java)
                        intent.putExtra("is_qq", true)
                        fragment.startActivity(intent)
                        dialog.dismissAllowingStateLoss()
                    }
                    2 -> {
                        val fragment = target as Home2Fragment
                        // Launched in the fragment's lifecycleScope so the storage-access
                        // collection ends when the fragment's lifecycle is destroyed.
                        fragment.lifecycleScope.launch { FragmentCheck(fragment).run() }
                        dialog.dismissAllowingStateLoss()
                    }
                }
                return Unit
            }

            // Indices outside 0 to 6 do nothing.
            1 -> {
                when (index) {
                    0 -> (target as DwgActivity).resetTouchState()
                    1 -> (target as DwgActivity).layoutController.value.showAtAnchor()
                    2 -> (target as DwgActivity).layerController.value.showAtAnchor()
                    3 -> {
                        val activity = target as DwgActivity
                        // The view is regenerated before the message is posted, so the handler
                        // sees the refreshed view.
                        TeighaDWGJni.viewRegen()
                        val message = Message.obtain()
                        message.arg1 = 122
                        activity.handler.sendMessage(message)
                    }
                    4 -> (target as DwgActivity).dwgView.renderer.isEnabled = false
                    5 -> (target as DwgActivity).startLengthMeasure()
                    6 -> (target as DwgActivity).startAreaMeasure()
                }
                return Unit
            }

            else -> {
                // Counts matching context elements; a job element must belong to the collecting coroutine
                val element = second as CoroutineContext.Element
                val key = element.key
                // The same key is looked up in the collector's own context; it can be null.
                val collectElement = (target as E_2).b[key]
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var job = element as Job?
                    var emissionParent: Job? = null
                    // Walks up from the emitting job through v_2 parents and stops at the
                    // collector's job or at the first job that is not a v_2.
                    while (job != null) {
                        if (job === collectJob || job !is v_2<*>) {
                            emissionParent = job
                            break
                        }
                        // The parent is reached through the o_2 handle that p0_2.b_3 holds for the
                        // job; a missing handle ends the walk.
                        val handle = p0_2.b_3.get(job as p0_2) as o_2?
                        job = handle?.parent
                    }
                    // Emission from any other job hierarchy fails immediately instead of being
                    // counted.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A job element counts only when the collector has a job, so index 2 becomes 3
                    // with a job and stays 2 without one.
                    return if (collectJob != null) index + 1 else index
                }
                // For any other element, a match adds one (index 1 gives 2) and a mismatch yields
                // Int.MIN_VALUE instead of a count.
                return if (element !== collectElement) Int.MIN_VALUE else index + 1
            }
        }
    }
}
