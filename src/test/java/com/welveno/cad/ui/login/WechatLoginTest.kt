/*
 * WeChat login is checked in a Robolectric host where WeChat is not installed. loginWithWx runs as
 * the producer of a callbackFlow, and each value it sends is forwarded into an unlimited Channel
 * that the test reads in order. The first value must be the failed result with its toast. The test
 * then builds WXEntryActivity and passes it an auth response. The second value must carry that
 * response's code, and the entry activity must finish.
 */
package com.welveno.cad.ui.login

import app.core.WechatFileHelper
import app.core.WechatResult
import app.core.loginWithWx
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.welveno.cad.wxapi.WXEntryActivity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * WeChat login on a host without WeChat: the login flow gives the SDK's answer (not installed) as a
 * toast and a failed result; an auth response handed to WXEntryActivity reaches the same flow with its code.
 */
@RunWith(RobolectricTestRunner::class)
class WechatLoginTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun wechatLoginReportsNotInstalledAndTheEntryActivityForwardsTheCode() = runBlocking {
        val helper = GlobalContext.get().get<WechatFileHelper>()
        // An unlimited channel never suspends the forwarding collector, so values queue up until
        // receive takes them.
        val results = Channel<Any?>(Channel.UNLIMITED)
        val login = launch { callbackFlow<Any?> { loginWithWx(helper) }.collect { results.send(it) } }

        // The first value is the failure the flow reports when WeChat is missing.
        val notInstalled = results.receive() as WechatResult
        assertFalse(notInstalled.isSuccess)
        assertEquals("请安装微信客户端", notInstalled.message)
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast())

        // create() alone gives an activity that onResp can be called on.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        // An errCode of 0 with a code must come out as a successful result carrying that code.
        entry.onResp(SendAuth.Resp().apply { errCode = 0; code = "auth-code" })
        val authorized = results.receive() as WechatResult
        assertTrue(authorized.isSuccess)
        assertEquals("auth-code", authorized.code)
        assertTrue(entry.isFinishing)
        // runBlocking waits for its child coroutines, so the collecting job is cancelled to let
        // the test return.
        login.cancel()
    }
}
