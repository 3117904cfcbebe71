/*
 * Handles clicks on the news screen according to the fixed action: 0 closes the activity, 1 opens
 * NewsSearchActivity, and any other value opens NewsChannelActivity.
 */
package app.news.ui

import android.content.Intent
import android.view.View
import com.welveno.cad.ui.news.NewsActivity
import com.welveno.cad.ui.news.NewsChannelActivity
import com.welveno.cad.ui.news.NewsSearchActivity

class NewsClickListener(
    private val activity: NewsActivity,
    private val action: Int
) : (Any?) -> Unit {
    /**
     * value is cast to View for every action, so any other type throws.
     */
    override fun invoke(value: Any?) {
        handleClick(value as View)
    }

    private fun handleClick(view: View) {
        // Negative actions and actions above 1 all fall to the else branch.
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.startActivity(Intent(activity, NewsSearchActivity::class.java))
            }
            else -> {
                activity.startActivity(Intent(activity, NewsChannelActivity::class.java))
            }
        }
    }
}
