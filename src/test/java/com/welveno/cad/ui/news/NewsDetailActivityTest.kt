/*
 * NewsDetailActivity is built with a NewsEntity in the "data" extra. One test checks that the web
 * view's last loaded url and the entity read back from the activity both equal the item's url. The
 * other checks that the share icon opens exactly one ShareDialog, whose url is the item's url and
 * whose desc is its title. No server is started for these tests.
 */
package com.welveno.cad.ui.news

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.welveno.cad.dialog.ShareDialog
import com.welveno.cad.entity.NewsEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Reading an article: the detail screen loads the url of the news item it is given, and shares it. */
@RunWith(RobolectricTestRunner::class)
class NewsDetailActivityTest {
    private val url = "http://127.0.0.1/news/page/1"
    private val title = "看懂建筑平面图的五个步骤"

    @After
    fun tearDown() = stopKoin()

    private fun open(): NewsDetailActivity {
        val entity = NewsEntity(6, title, "图纸学堂", "2024-05-06", url, "")
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity::class.java)
            .putExtra("data", entity)
        val activity = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        // Runs the work posted to the main looper during setup before anything is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun loadsTheArticleOfTheGivenItem() {
        val activity = open()
        assertEquals(url, shadowOf(activity.webView).lastLoadedUrl)
        assertEquals(url, activity.newsEntity!!.url)
    }

    @Test
    fun shareOpensTheShareSheetWithTheArticle() {
        val activity = open()
        activity.binding.ivShare.performClick()
        // The share dialog is added by a fragment transaction, which runs only once the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().single()
        assertEquals(url, dialog.url)
        assertEquals(title, dialog.desc)
    }
}
