/*
 * Robolectric tests that run news requests through real repository flows against one BackendServer
 * per class, whose address is set as the baseUrl system property before any test runs. Each test
 * resolves NewsRepository from Koin, builds fetch objects with it and reads the SuccessState data,
 * casting the items to the response types. The saved-channels test logs a user in before saving
 * and reading back.
 */
package app.news

import app.collect.FlowMapper
import app.common.ConditionalFlow
import app.feed.NewsChannelItem
import app.repository.remote.ApiRepository
import app.repository.remote.ResultState
import app.repository.remote.SuccessState
import com.welveno.android.repository.network.api.model.NewsResponse
import com.welveno.android.repository.network.api.model.NewsTypeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import testing.answer
import testing.logIn

/** The news screens' requests (channels, a channel's list, search, the user's channels) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsJobsTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackendServer.start(null)
            // Set once for the whole class, before any test runs.
            System.setProperty("baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Resolved inside each test, since tearDown stops the Koin context an earlier lookup came
     * from.
     */
    private fun state() = GlobalContext.get().get<NewsRepository>()

    /**
     * The cast fails on any state but SuccessState, so an error answer ends the test here with
     * ClassCastException.
     */
    private fun data(flow: Flow<ResultState<Any?>>): Any? = (answer(flow) as SuccessState).data

    @Test
    fun channelsThenTheListOfOneChannel() {
        val state = state()
        val repository = state.repository.value
        // The transformer maps the raw reply into the NewsTypeResponse.Inner items that are
        // counted and cast below.
        val channels = data(repository.createFlowWithTransform(TypeListFetch(state), transformer = NewsTypeListMapper.instance))
            as List<*>
        assertEquals(5, channels.size)
        assertEquals("推荐", (channels[0] as NewsTypeResponse.Inner).desc)
        val news = data(repository.createFlowWithTransform(NewsListFetch(state, 1, 20, "1"), NewsResponseListMapper.instance)) as List<*>
        assertTrue(news.isNotEmpty())
        // url!! makes an item without a url fail the test instead of passing unnoticed.
        assertTrue(news.all { (it as NewsResponse.Inner).url!!.contains("news/page/") })
    }

    @Test
    fun searchFindsByKeyword() {
        val state = state()
        val api = state.repository.value
        // single() throws unless the wrapped flow emits exactly one value, so any extra state also
        // fails the test.
        val found = runBlocking {
            ConditionalFlow(ApiRepository.createFlowWithTransform(api, NewsSearchFetch(state, 1, 20, "平面图", null), null,
                NewsSearchListMapper.instance, 10), true).single()
        } as List<*>
        assertTrue(found.any { (it as NewsResponse.Inner).title!!.contains("平面图") })
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun savedChannelsComeBackAsTheUsersChannels() {
        val phone = "13800000077"
        // The channel save and the channel list below both run as this logged-in user.
        logIn(server, phone)
        val state = state()
        val repository = state.repository.value
        // Only success matters here: data() casts the answer and throws on an error.
        data(repository.createFlow(SaveChannelFetch(state, "1,4")))
        val lists = runBlocking {
            // The pair's first list holds the saved channels in saved order and the second holds
            // the rest. The first is compared by id, the second by code.
            FlowMapper(ConditionalFlow(repository.createFlowWithTransform(ChannelListFetch(state), transformer = ChannelResponseMapper.instance), true), 14).single()
        } as Pair<List<NewsChannelItem>, List<NewsChannelItem>>
        assertEquals(listOf("1", "4"), lists.first.map { it.id })
        assertEquals(listOf("2", "3", "5"), lists.second.map { it.code })
    }
}
