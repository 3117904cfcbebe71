/*
 * Asks for a new name for one file. initView parses the entity from the "data" JSON and stores its
 * name without a ".dwg" suffix in fileName. getShowAction focuses the input and raises the
 * keyboard once the dialog is on screen. The cancel button only dismisses. The confirm button is
 * handed to FileRenameClickHandler together with this dialog, so the handler can reach the public
 * fileName and paperLibEntity.
 */
package com.welveno.cad.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.dialog.FileRenameClickHandler
import app.util.ClickBinder
import com.welveno.cad.databinding.DialogFileRenameBinding
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.BaseDialogFragment
import com.welveno.cad.vm.FileViewModel
import json.GsonProvider
import org.koin.android.ext.android.inject
import app.core.MainViewModel as AppHolder
import util.click
import util.dp2px

class FileRenameDialog : BaseDialogFragment<DialogFileRenameBinding>() {
    @JvmField var paperLibEntity: PaperLibEntity? = null
    /**
     * Empty when there is no entity or it has no name, for example when "data" was missing or was
     * not valid JSON.
     */
    var fileName = ""
    val fileViewModel: FileViewModel by viewModels()
    @JvmField val lazyHolder = inject<AppHolder>()
    companion object {
        const val initialFlag = 0
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return DialogFileRenameBinding.inflate(inflater)
    }

    override fun getExitAnimation(): Int = defaultExitAnimation
    override fun getGravity(): Int = Gravity.CENTER
    override fun getEnterAnimation(): Int = defaultEnterAnimation
    override fun calculateWidth(screenWidth: Int): Int {
        return dp2px(290)
    }
    /**
     * Focus is requested first because the input method only opens for the focused view.
     * SHOW_IMPLICIT makes this a request that the system may decline, and a null
     * InputMethodManager skips it.
     */
    override fun getShowAction(): (() -> Unit)? = {
        val input = binding.etInput
        input.requestFocus()
        val imm = input.context.getSystemService(InputMethodManager::class.java)
        imm?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun initView() {
        // The entity arrives as JSON; unparsable data leaves it null
        val json = arguments?.getString("data")
        paperLibEntity = try {
            GsonProvider.get().fromJson(json ?: "", PaperLibEntity::class.java)
        } catch (e: Exception) {
            null
        }
        // ".dwg" is stripped in any case and the name keeps its own: "Plan.DWG" becomes "Plan".
        fileName = paperLibEntity?.name?.let { if (it.endsWith(".dwg", true)) it.dropLast(4) else it } ?: ""
        binding.btnLeft.click {
            dismiss()
        }
        // Checking the typed name, renaming, and closing once it is done are left to
        // FileRenameClickHandler.
        ClickBinder.bind(binding.btnRight, FileRenameClickHandler(this, 1))
    }

    override fun initData() {
    }
}
