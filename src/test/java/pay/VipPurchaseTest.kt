/*
 * Runs Robolectric tests of buying a VIP plan against one backend server that the class starts
 * once and stops after its last test. Its address is published as the system property baseUrl
 * before any test runs. Each test fetches the pay repository and the settings holder from Koin's
 * global context, logs the phone in, and places an order through buy. It then fetches and saves
 * user info again, so that the store's VIP flag reflects what the server now says.
 */
package pay

import android.app.Activity
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import app.repository.login.FetchUserInfo
import app.repository.login.LoginRepository
import app.repository.login.SaveUserInfo
import app.repository.remote.ApiRepository
import app.repository.remote.SuccessState
import app.viewmodel.flow.PayRepoRequestLambda
import com.alipay.sdk.app.PayTask
import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.CreateOrderResponse
import com.welveno.android.repository.network.api.model.PayResponse
import com.welveno.android.repository.network.api.model.UserInfoResponse
import com.welveno.android.repository.network.api.model.VipResponse
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import testing.answer
import testing.logIn

/** VIP plans and purchase through the pay repository against the backend stand-in. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {
    /**
     * Both tests log in with this one number against the single server the class starts, so they
     * share one account on it.
     */
    private val phone = "13800000002"

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackendServer.start(null)
            // Set before any test runs, so app code that reads the baseUrl property when it starts
            // talks to this server.
            System.setProperty("baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Stops Koin's global context after every test, so nothing fetched from GlobalContext is
     * carried into the next test.
     */
    @After
    fun tearDown() = stopKoin()

    /** Places an Alipay order for the first plan; returns its order number and the Alipay answer. */
    private fun buy(api: ApiRepository, payRepo: VipPayRepository): Pair<String, Map<String, String>> {
        // Three requests run in order: the plan list, an order for the first plan, then the pay
        // data for that order. Each answer is cast straight to SuccessState, so a failed request
        // ends the test with a ClassCastException rather than an assertion message.
        val plans = (answer(api.createFlow(PayRepoRequestLambda(payRepo))) as SuccessState).data as VipResponse
        assertTrue(plans.list.isNotEmpty())
        // The plan id goes in as a string. The !! on the order number and pay type the server
        // returns makes a missing one fail here with a NullPointerException.
        val order = (answer(api.createFlow(PayOrderLambda(payRepo, plans.list[0].id.toString(), "2", null))) as SuccessState).data as CreateOrderResponse
        val pay = (answer(api.createFlow(CreateOrderSuspend(payRepo, order.orderNo!!, order.payType!!, null))) as SuccessState).data as PayResponse
        // PayTask needs an Activity, so an empty one is built and taken through its start
        // lifecycle by setup().
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return order.orderNo!! to PayTask(activity).payV2(pay.payData!!.applyPayStr!!, true)
    }

    @Test
    fun alipayPurchaseEndsUnpaidAndTheUserStaysNonVip() {
        val api = ApiRepository()
        val payRepo = GlobalContext.get().get<VipPayRepository>()
        val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
        logIn(server, phone)
        val (_, result) = buy(api, payRepo)
        assertEquals("6001", result["resultStatus"])
        val repo = GlobalContext.get().get<LoginRepository>()
        // isVip reads the local store, so it reflects the server only after this fetch has run and
        // its answer has been saved.
        answer(api.createFlow(FetchUserInfo(repo), { SaveUserInfo(repo)(it as ApiResponse<UserInfoResponse>) }))
        assertFalse(store.isVip())
    }

    @Test
    fun anOrderTheTestMarksPaidMakesTheUserVip() {
        val api = ApiRepository()
        val payRepo = GlobalContext.get().get<VipPayRepository>()
        val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
        logIn(server, phone)
        val (orderNo, _) = buy(api, payRepo)
        // The order must be marked paid before the user info is fetched, because the fetch is what
        // the VIP flag is taken from.
        server.markPaid(orderNo)
        val repo = GlobalContext.get().get<LoginRepository>()
        answer(api.createFlow(FetchUserInfo(repo), { SaveUserInfo(repo)(it as ApiResponse<UserInfoResponse>) }))
        assertTrue(store.isVip())
    }
}
