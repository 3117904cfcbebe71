package com.welveno.cad.dialog

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.welveno.cad.databinding.DialogDeleteViewRecordConfirmBinding
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.BaseDialogFragment
import com.welveno.cad.vm.FileViewModel
import json.GsonProvider
import org.koin.android.ext.android.inject
import store.AppHolder
import util.click
import util.dp2px

/**
 * Confirmation dialog for deleting the view record of the entity sent as JSON under "data". Only
 * the right button deletes, and the view model's callback closes the dialog.
 */
class DeleteViewRecordConfirmDialog : BaseDialogFragment<DialogDeleteViewRecordConfirmBinding>() {
    private val fileViewModel: FileViewModel by viewModels()
    private val lazyHolder by inject<AppHolder>()
    private var paperLibEntity: PaperLibEntity? = null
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
        binding.btnRight.click {
            // The entity may still be null here and is passed on unchanged.
            fileViewModel.deleteFileViewRecord(paperLibEntity, {
                dismiss()
            })
        }
    }

    override fun initData() {
    }
}
