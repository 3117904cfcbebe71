/*
 * Invoked with the clicked view, it moves the given ViewPager2 to its fixed page index.
 */
package app.common

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class PageSwitchClickListener(
    private val pager: ViewPager2,
    private val pageIndex: Int,
    private val alpha: Int
    ) : Function1<View, Unit> {
    override fun invoke(view: View) {
        pager.setCurrentItem(pageIndex)
    }
}
