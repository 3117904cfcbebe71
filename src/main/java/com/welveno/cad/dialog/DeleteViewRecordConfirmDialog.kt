package com.welveno.cad.dialog

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.dialog.DeleteViewRecordClickAction
import app.util.ClickBinder
import com.welveno.cad.databinding.DialogDeleteViewRecordConfirmBinding
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.BaseDialogFragment
import com.welveno.cad.vm.FileViewModel
import json.GsonProvider
import org.koin.android.ext.android.inject
import app.core.MainViewModel as AppHolder
import util.click
import util.dp2px

/**
 * Confirmation dialog for deleting the view record of the entity sent as JSON under "data". Only
 * the right button deletes, and DeleteViewRecordClickAction's chain closes the dialog.
 */
class DeleteViewRecordConfirmDialog : BaseDialogFragment<DialogDeleteViewRecordConfirmBinding>() {
    val fileViewModel: FileViewModel by viewModels()
    @JvmField val lazyHolder = inject<AppHolder>()
    @JvmField var paperLibEntity: PaperLibEntity? = null
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return DialogDeleteViewRecordConfirmBinding.inflate(inflater)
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
            // A missing "data" key parses the empty string, which Gson turns into null, so the
            // entity stays null instead of throwing.
            GsonProvider.get().fromJson(json ?: "", PaperLibEntity::class.java)
        } catch (e: Exception) {
            null
        }
        binding.btnLeft.click {
            dismiss()
        }
        // Deleting the record, and closing once it is done, is left to DeleteViewRecordClickAction.
        ClickBinder.bind(binding.btnRight, DeleteViewRecordClickAction(this, 1))
    }

    override fun initData() {
    }
}
