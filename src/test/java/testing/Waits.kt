/*
 * Polling and view helpers for Robolectric tests. waitFor advances the main looper's clock in 50
 * ms steps, with short real sleeps, until a condition holds or 10 s of wall time pass; waitSettled
 * and changeLayoutOn build on it. The row helpers look only at rows a RecyclerView has currently
 * laid out, and crashesDuring collects what any thread throws uncaught while a block runs.
 */
package testing

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.MainViewModel
import app.home.Home2FragmentClickListener
import com.ddx.cadpicbutler.R
import com.welveno.cad.ui.home.Home2Fragment
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import okhttp3.OkHttpClient
import java.time.Duration

/** Runs the main looper, its clock moving as the app's does, until check holds; fails with what after 10 s. */
fun waitFor(what: String, check: () -> Boolean) {
    // The deadline is wall-clock time, not the looper's clock, so it bounds the real run time even
    // though every pass moves the simulated clock on.
    val deadline = System.currentTimeMillis() + 10_000
    while (!check()) {
        // check runs before the deadline is tested, so a condition that becomes true on the last
        // pass still passes.
        assertTrue(what, System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** As waitFor, once no request of the app is left: a screen that loads itself more than once has then settled. */
fun waitSettled(what: String, check: () -> Boolean) {
    val calls = GlobalContext.get().get<OkHttpClient>().dispatcher
    var looks = 0
    waitFor(what) {
        // looks counts consecutive passes in which check holds and OkHttp has no running or queued
        // call. Any other pass resets it to 0, so three such quiet passes in a row are needed.
        looks = if (check() && calls.runningCallsCount() + calls.queuedCallsCount() == 0) looks + 1 else 0
        looks > 2
    }
}

/** Whether the recycler_view under root shows a row of the given view type whose tv_name reads name. */
fun rowShown(root: View, name: CharSequence?, viewType: Int): Boolean {
    val rows = root.findViewById<RecyclerView>(R.id.recycler_view)!!
    // Only views currently attached as children are searched, so rows scrolled away or not yet
    // laid out count as not shown.
    return (0 until rows.childCount).map { rows.getChildAt(it) }.any {
        rows.getChildViewHolder(it).itemViewType == viewType && it.findViewById<TextView>(R.id.tv_name)?.text == name
    }
}

/** The laid-out row under root's recycler_view whose tv_name reads name, with the list. */
fun laidOutRow(root: View, name: CharSequence?): Pair<RecyclerView, View> {
    val rows = root.findViewById<RecyclerView>(R.id.recycler_view)!!
    // first throws NoSuchElementException when no laid-out row has that name.
    return rows to (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_name)?.text == name }
}

/**
 * Presses the home page's change-layout button (Home2FragmentClickListener kind 2) once, which turns the list form on (a row
 * per line), and waits for it; each call of the result presses it again.
 */
fun changeLayoutOn(context: Context): () -> Unit {
    val button = View(context)
    // The fragment is constructed here and not added to any activity; the listener is invoked with
    // a throwaway view.
    val toggle = Home2FragmentClickListener(Home2Fragment(), 2)
    toggle(button)
    waitFor("flag not on") { GlobalContext.get().get<MainViewModel>().debug.value == true }
    shadowOf(Looper.getMainLooper()).idle()
    // Presses made through the returned lambda do not wait, so callers must wait for the result
    // themselves.
    return { toggle(button) }
}

/** What any thread throws uncaught while block runs; the default handler is put back after. */
fun crashesDuring(block: () -> Unit): List<Throwable> {
    val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
    val before = Thread.getDefaultUncaughtExceptionHandler()
    // The default handler is process-wide, so throwables from any thread land in this list and are
    // not handed to the previous handler. If block throws, the finally still restores that
    // handler, and the exception propagates instead of the list being returned.
    Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
    try {
        block()
    } finally {
        Thread.setDefaultUncaughtExceptionHandler(before)
    }
    return crashes
}
