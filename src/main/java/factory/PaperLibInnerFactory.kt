/*
 * pageIndex is set right after construction, before the caller can attach the fragment.
 */
package factory

import com.welveno.cad.ui.galrator.PaperLibInnerFragment

/**
 * Builds the pages of the drawing-library tab: each page lists one category, whose index is the
 * page's pageIndex (the category sent to paperLibList).
 */
object PaperLibInnerFactory {

    @JvmStatic
    fun newInstance(pageIndex: Int): PaperLibInnerFragment {
        val fragment = PaperLibInnerFragment()
        fragment.pageIndex = pageIndex
        return fragment
    }
}
