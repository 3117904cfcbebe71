/*
 * Runs the feedback screen: setupViews puts a FeedbackTextWatcher on each of the two input fields,
 * marked 0 for etInput and 1 for etContact, and binds the submit view to a UiLambda.
 * updateSubmitState reads the current etInput text to set the submit view's selected state. Only
 * etInput counts, so an empty etInput with a filled etContact leaves submit unselected.
 */
package com.welveno.cad.ui.mine

import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import app.ui.UiLambda
import app.util.ClickBinder
import app.ui.mine.FeedbackTextWatcher
import app.common.TitleBarUtils
import com.welveno.cad.databinding.ActivityFeedbackBinding
import com.welveno.cad.ui.BaseActivity
import com.welveno.cad.vm.LoginViewModel

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    val loginViewModel: LoginViewModel by viewModels()

    companion object {
        const val INITIAL_VALUE = 0

        // The submit button is selected only while some feedback text is entered
        @JvmStatic
        fun updateSubmitState(activity: FeedbackActivity) {
            val binding = activity.binding
            // Example: the text "a" gives true and an empty field gives false; a field holding
            // only spaces still gives true, because isNotEmpty does not trim.
            val hasInput = activity.binding.etInput.text.toString().isNotEmpty()
            binding.tvSubmit.isSelected = hasInput
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        ActivityFeedbackBinding.inflate(inflater)

    override fun setupViews() {
        TitleBarUtils.bindTitleBar(this, binding.titleBar, "意见反馈")
        binding.titleBar.tvTitle.gravity = Gravity.CENTER
        binding.etInput.addTextChangedListener(
            FeedbackTextWatcher(this, 0)
        )
        binding.etContact.addTextChangedListener(
            FeedbackTextWatcher(this, 1)
        )
        ClickBinder.bind(
            binding.tvSubmit,
            UiLambda(this, 12)
        )
    }

    override fun setupData() {
    }
}
