/*
 * Stand-in for the ad SDK's local cache (com.welveno.android.ad): the privacy consent and the
 * "VIP dialog shown" flag, kept in an MMKV instance of its own, so that the app's clearAll() on the
 * default one (logout) leaves them (the MMKV stand-in hands on to SharedPreferences).
 * Only the members the app calls.
 */
package com.welveno.android.ad.repository.localcache

import com.tencent.mmkv.MMKV

object AdLocalCache {
    private const val KEY_PRIVACY_AGREE = "ad_privacy_agree"
    private const val KEY_VIP_DIALOG_SHOWED = "ad_vip_dialog_showed"

    private fun store(): MMKV = MMKV.mmkvWithID("ad_local_cache")

    /** Whether the user agreed to the privacy terms; false until agreed. */
    var isPrivacyAgree: Boolean
        get() = store().decodeBool(KEY_PRIVACY_AGREE, false)
        set(value) {
            store().encode(KEY_PRIVACY_AGREE, value)
        }

    var vipDialogShowed: Boolean
        get() = store().decodeBool(KEY_VIP_DIALOG_SHOWED, false)
        set(value) {
            store().encode(KEY_VIP_DIALOG_SHOWED, value)
        }

    /** Needs MMKV.initialize first; it only checks that the store opens. */
    @JvmStatic
    fun init() {
        store()
    }
}
