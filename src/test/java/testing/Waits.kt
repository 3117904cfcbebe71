package testing

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ddx.cadpicbutler.R
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, its clock moving as the app's does, until check holds; fails with what after 10 s. */
fun waitFor(what: String, check: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!check()) {
        assertTrue(what, System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** Whether the recycler_view under root shows a row of the given view type whose tv_name reads name. */
fun rowShown(root: View, name: CharSequence?, viewType: Int): Boolean {
    val rows = root.findViewById<RecyclerView>(R.id.recycler_view)!!
    return (0 until rows.childCount).map { rows.getChildAt(it) }.any {
        rows.getChildViewHolder(it).itemViewType == viewType && it.findViewById<TextView>(R.id.tv_name)?.text == name
    }
}
