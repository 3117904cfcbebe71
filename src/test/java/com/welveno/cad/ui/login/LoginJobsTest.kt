/*
 * The login screen is checked against a BackendServer that is shared by the whole class, and
 * server.lastCode gives the code the server issued for a phone. sendCode fills the phone field,
 * taps send and waits for the countdown text. The login test then feeds that code in, meets the
 * agreement dialog, checks the box and logs in again. A direct saveLogin checks that the logged-in
 * flag and the stored token are already consistent at the first point the save suspends.
 */
package com.welveno.cad.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import com.welveno.android.repository.network.api.model.LoginResponse
import com.welveno.cad.databinding.ActivityLoginBinding
import com.welveno.cad.dialog.LoginAgreeDialog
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import testing.waitFor

/** The login screen: sending an SMS code (with its countdown) and logging in with the code, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * One server serves every test: it starts before the first test and stops after the last,
     * while Koin is stopped after each test.
     */
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackendServer.start(null)
            System.setProperty("baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun tearDown() = stopKoin()

    private fun sendCode(binding: ActivityLoginBinding, phone: String) {
        binding.etPhone.setText(phone)
        binding.tvSendCode.performClick()
        // Two things must both hold: the server has a code for this number, and the button text
        // ends with the countdown suffix.
        waitFor("no code sent") { server.lastCode(phone) != null && binding.tvSendCode.text.endsWith("s后重新发送") }
    }

    @Test
    fun sendCodeRefusesABadNumberThenSendsAndCountsDown() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = activity.binding as ActivityLoginBinding
        binding.etPhone.setText("12345")
        binding.tvSendCode.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A five-digit number is refused before any request, so the button stays enabled.
        assertTrue(binding.tvSendCode.isEnabled)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        sendCode(binding, "13800000901")
        // Once the countdown runs, the button is disabled.
        assertFalse(binding.tvSendCode.isEnabled)
    }

    @Test
    fun loginWithTheSentCodeAsksForTheAgreementThenStoresTheUser() {
        val phone = "13800000902"
        // Asked for by another page (key_from_page 1): the result goes back to it.
        val asked = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("key_from_page", 1)
        val activity = Robolectric.buildActivity(LoginActivity::class.java, asked).setup().get()
        val binding = activity.binding as ActivityLoginBinding
        sendCode(binding, phone)
        // The code field gets the exact code the server recorded for this phone.
        binding.etCode.setText(server.lastCode(phone))

        binding.tvLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Logging in with the agreement box unchecked shows LoginAgreeDialog and does not log in.
        assertTrue(activity.supportFragmentManager.fragments.any { it is LoginAgreeDialog })

        binding.checkBox.isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        binding.tvLogin.performClick()
        val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
        // Finishing is the sign that login succeeded; the user is stored separately, hence the
        // second wait.
        waitFor("login did not finish") { activity.isFinishing }
        // The user is saved beside the success, not before it (ApiRepository launches the save), so it may come just after.
        waitFor("user not stored") { store.isLoggedIn() }
        // The stored user's mobile must equal the phone used to log in.
        assertEquals(phone, store.currentUserInfo()!!.mobile)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aStoredLoginShowsTheUserAndItsTokenTogether() = runBlocking {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        val store = GlobalContext.get().get<SettingsHolder>() as PayViewModelStore
        // Saving runs until it first waits, then what the login's result reads next (on the same thread) is checked.
        val saving = launch(Dispatchers.Unconfined) { store.saveLogin(LoginResponse(7, mobile = "13800000903", token = "t7"), false) }
        assertTrue(store.isLoggedIn())
        // The token under queryKey must already be t7, stored together with the logged-in flag.
        assertEquals("t7", store.repository().query(store.queryKey).first())
        // Joining lets the rest of the save finish before runBlocking returns.
        saving.join()
    }
}
