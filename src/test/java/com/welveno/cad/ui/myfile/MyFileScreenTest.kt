/*
 * Builds MyFileActivity with a FileType extra and checks the title it shows and the list fragment
 * it hosts. The server starts inside open rather than in a setup method. Each test must call open
 * before tearDown stops the server; otherwise reading the lateinit server throws.
 */
package com.welveno.cad.ui.myfile

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/** MyFileActivity (file lists): the "FileType" extra picks the title and the list it hosts. */
@RunWith(RobolectricTestRunner::class)
class MyFileScreenTest {
    private lateinit var server: BackendServer

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun open(fileType: Int): MyFileActivity {
        server = BackendServer.start(null)
        System.setProperty("baseUrl", server.baseUrl())
        val intent = Intent(RuntimeEnvironment.getApplication(), MyFileActivity::class.java).putExtra("FileType", fileType)
        return Robolectric.buildActivity(MyFileActivity::class.java, intent).setup().get()
    }

    @Test
    fun collectionsTypeShowsMyCollectionsWithItsList() {
        val screen = open(3)
        assertEquals("我的收藏", screen.binding.titleBar.titleText.text.toString())
        val list = screen.supportFragmentManager.fragments.single { it is MyFileInnerFragment } as MyFileInnerFragment
        // The hosted list must carry the same FileType as the intent, 3 here.
        assertEquals(3, list.fileType)
    }
}
