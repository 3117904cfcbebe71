/*
 * Gives file-handling activities an activity-scoped FileViewModel and a Koin-injected banner ad
 * loader, both created lazily on first access.
 */
package com.welveno.cad.ui

import ad.AdBannerLoader as AdHelper
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.welveno.cad.vm.FileViewModel
import org.koin.android.ext.android.inject

abstract class BaseFileActivity<T : ViewBinding> : BaseActivity<T>() {
    val fileViewModel by viewModels<FileViewModel>()

    val adHelper: AdHelper by inject()

}
