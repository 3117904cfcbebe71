package com.welveno.cad.ui.news

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.welveno.cad.entity.NewsEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Reading an article: the detail screen loads the url of the news item it is given. */
@RunWith(RobolectricTestRunner::class)
class NewsDetailActivityTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun loadsTheArticleOfTheGivenItem() {
        val url = "http://127.0.0.1/news/page/1"
        val entity = NewsEntity(6, "看懂建筑平面图的五个步骤", "图纸学堂", "2024-05-06", url, "")
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity::class.java)
            .putExtra("data", entity)
        val activity = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(url, shadowOf(activity.webView).lastLoadedUrl)
        assertEquals(url, activity.newsEntity!!.url)
    }
}
