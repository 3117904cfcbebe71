/*
 * Shows a two-button alert. Confirming starts the video through AdBannerLoader, and the completion
 * block shows a toast, writes the flag and posts the fragment result.
 */
package com.welveno.cad.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ad.AdBannerLoader
import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import org.koin.android.ext.android.get
import com.blankj.utilcode.util.ToastUtils

/**
 * The reward-video offer of the VIP sheet (OpenVipDialog's video entry): watching the reward video
 * claims one free use; the claim is stored under the video key and reported to the host fragment as
 * the fragment result [REWARD_KEY], on which the sheet hides its video entry.
 */
class PhotoHandleTipDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("观看视频解锁")
            .setMessage("观看一段视频，即可免费使用1次")
            .setNegativeButton("取消", null)
            .setPositiveButton("观看视频") { _, _ -> watchVideo() }
            .create()

    private fun watchVideo() {
        // The fragment manager is read now, while the dialog is still attached, because the ad
        // callback can run after the dialog has been dismissed.
        val host = parentFragmentManager
        val settings = get<SettingsHolder>() as PayViewModelStore
        get<AdBannerLoader>().show(requireActivity()) {
            ToastUtils.showShort("领取成功")
            // The flag is written before the result is posted, so a listener reacting to
            // REWARD_KEY already finds it stored. The empty Bundle means the key alone carries the
            // signal.
            settings.storage().putBoolean(settings.videoKey, true)
            host.setFragmentResult(REWARD_KEY, Bundle())
        }
    }

    companion object {
        const val REWARD_KEY = "video_reward"
    }
}
