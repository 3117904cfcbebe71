package com.welveno.cad.dialog

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.dialog.DialogClickListener
import app.util.ClickBinder
import com.welveno.cad.databinding.DialogDeleteFileConfirmBinding
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.BaseDialogFragment
import com.welveno.cad.vm.FileViewModel
import json.GsonProvider
import org.koin.android.ext.android.inject
import app.core.MainViewModel as AppHolder
import util.click
import util.dp2px

/**
 * Confirmation dialog for deleting the file passed as JSON under "data". Only the right button
 * deletes, and closing after a delete is left to DialogClickListener's chain.
 */
class DeleteFileConfirmDialog : BaseDialogFragment<DialogDeleteFileConfirmBinding>() {
    val fileViewModel: FileViewModel by viewModels()
    @JvmField val lazyHolder = inject<AppHolder>()
    @JvmField var paperLibEntity: PaperLibEntity? = null
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return DialogDeleteFileConfirmBinding.inflate(inflater)
    }

    override fun getExitAnimation(): Int = defaultExitAnimation
    override fun getGravity(): Int = defaultGravity
    override fun getEnterAnimation(): Int = defaultEnterAnimation
    override fun calculateWidth(screenWidth: Int): Int {
        return dp2px(290)
    }

    override fun initView() {
        // The entity arrives as JSON; unparsable data leaves it null
        val json = arguments?.getString("data")
        paperLibEntity = try {
            // A missing "data" key parses the empty string, which Gson turns into null, so no
            // entity is set and nothing is thrown.
            GsonProvider.get().fromJson(json ?: "", PaperLibEntity::class.java)
        } catch (e: Exception) {
            null
        }
        binding.btnLeft.click {
            dismiss()
        }
        // Deleting, and closing once it is done, is left to DialogClickListener.
        ClickBinder.bind(binding.btnRight, DialogClickListener(this, 1))
    }

    override fun initData() {
    }
}
