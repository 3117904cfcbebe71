/*
 * Stand-in for the ad SDK's local cache (com.welveno.android.ad): the privacy consent and the
 * "VIP dialog shown" flag, kept in MMKV (the MMKV stand-in hands on to SharedPreferences).
 * Only the members the app calls.
 */
package com.welveno.android.ad.repository.localcache

import com.tencent.mmkv.MMKV

object AdLocalCache {
    private const val KEY_PRIVACY_AGREE = "ad_privacy_agree"
    private const val KEY_VIP_DIALOG_SHOWED = "ad_vip_dialog_showed"

    /** Whether the user agreed to the privacy terms; false until agreed. */
    var isPrivacyAgree: Boolean
        get() = MMKV.defaultMMKV().decodeBool(KEY_PRIVACY_AGREE, false)
        set(value) {
            MMKV.defaultMMKV().encode(KEY_PRIVACY_AGREE, value)
        }

    var vipDialogShowed: Boolean
        get() = MMKV.defaultMMKV().decodeBool(KEY_VIP_DIALOG_SHOWED, false)
        set(value) {
            MMKV.defaultMMKV().encode(KEY_VIP_DIALOG_SHOWED, value)
        }

    /** Needs MMKV.initialize first; it only checks that the store opens. */
    @JvmStatic
    fun init() {
        MMKV.defaultMMKV()
    }
}
