/*
 * Robolectric tests that show PrivacyDialog in a live FragmentActivity and drive it through its
 * own views, counting how often the agree and disagree callbacks run. The boolean constructor
 * argument picks the layout: true gives the strict one with a checkbox, false the default one. The
 * main looper is idled wherever the dialog reacts later rather than at once. tearDown stops the
 * global Koin context so no test carries state into the next.
 */
package app.dialog

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.file.PrivacyCallback
import com.ddx.cadpicbutler.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start-up privacy dialog: its strict layout agrees only with the box ticked, the default one at once. */
@RunWith(RobolectricTestRunner::class)
class PrivacyDialogTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * setup() takes the activity through create, start and resume, so the dialog has a visible
     * window to attach to.
     */
    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun strictLayoutAgreesOnlyWithTheBoxTicked() {
        var agreed = 0
        var declined = 0
        // Each callback only bumps its own counter, so the asserts can tell which one ran and how
        // many times.
        val privacy = PrivacyDialog(activity(), true, PrivacyCallback { agreed++ }, PrivacyCallback { declined++ })
        privacy.dialog.show()
        val agree = privacy.dialog.findViewById<View>(R.id.btn_agree)!!

        // The box is still unticked, so this click must neither call agree nor close the dialog.
        agree.performClick()
        assertEquals(0, agreed)
        assertTrue(privacy.dialog.isShowing)

        privacy.dialog.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        // Past the click debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        agree.performClick()
        assertEquals(1, agreed)
        assertEquals(0, declined)
        assertFalse(privacy.dialog.isShowing)
    }

    @Test
    fun defaultLayoutAgreesAtOnceAndDisagreeRunsItsCallback() {
        var agreed = 0
        var declined = 0
        val privacy = PrivacyDialog(activity(), false, PrivacyCallback { agreed++ }, PrivacyCallback { declined++ })
        privacy.dialog.show()
        // The link line of the default layout starts with "查看完整版".
        val links = privacy.dialog.findViewById<android.widget.TextView>(R.id.privacy_link)!!.text.toString()
        // The actual text is the failure message, so a mismatch shows what the line really says.
        assertTrue(links, links.startsWith("查看完整版"))

        privacy.dialog.findViewById<View>(R.id.btn_disagree)!!.performClick()
        assertEquals(1, declined)
        assertFalse(privacy.dialog.isShowing)

        // A new dialog is needed because the first is dismissed. The counters are shared, so
        // agreed counts only this click and declined stays at its earlier 1.
        val again = PrivacyDialog(activity(), false, PrivacyCallback { agreed++ }, PrivacyCallback { declined++ })
        again.dialog.show()
        again.dialog.findViewById<View>(R.id.btn_agree)!!.performClick()
        assertEquals(1, agreed)
        assertFalse(again.dialog.isShowing)
    }

    @Test
    fun aTapOnThePolicyLinkOpensItsPageInTheAppBrowser() {
        val privacy = PrivacyDialog(activity(), false, PrivacyCallback { }, PrivacyCallback { })
        privacy.dialog.show()
        // Idling lets the text view lay out, so link.layout is available for the offset math
        // below.
        shadowOf(Looper.getMainLooper()).idle()
        val link = privacy.dialog.findViewById<TextView>(R.id.privacy_link)!!
        // Two characters past the start of that text, so the tap lands inside the link rather than
        // on its edge.
        val offset = link.text.indexOf("《隐私协议》") + 2
        val line = link.layout.getLineForOffset(offset)
        // x is the character's left edge and y the middle of its line, both shifted by the padding
        // into view coordinates.
        val x = link.totalPaddingLeft + link.layout.getPrimaryHorizontal(offset)
        val y = link.totalPaddingTop + (link.layout.getLineTop(line) + link.layout.getLineBottom(line)) / 2f
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            link.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity returns and removes the next recorded activity start, which is the
        // one the tap caused.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.welveno.cad.ui.SimpleBrowserActivity", opened.component!!.className)
        // Only the policy page path and the presence of a v parameter are checked, not the
        // parameter's value.
        assertTrue(opened.getStringExtra("url")!!, opened.getStringExtra("url")!!.contains("agreement/policy.html?v="))
    }
}
