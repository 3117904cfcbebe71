/*
 * Runs one of seven actions picked by id. Each action casts the two captured values to the types
 * it needs, so a mismatched pair fails with ClassCastException only when invoked. Id 0 opens the
 * bottom suggestion dialog and 1 passes an entry to EntryUtils. Id 2 builds and shows a custom
 * toast from a ToastConfig. Ids 3 and 4 start download work in a lifecycle scope, 5 resolves a
 * class from a Koin scope, and any other id fills a LazyHolder once.
 */
package app.feed.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.file.DownloadDrawingJob
import app.file.FeedFragmentLauncher
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.BaseFileActivity
import com.welveno.cad.ui.BaseFileFragment
import com.ddx.cadpicbutler.R
import entry.Entry
import entry.EntrySource
import holder.LazyHolder
import kotlinx.coroutines.launch
import org.koin.core.instance.InstanceContext
import org.koin.core.scope.Scope
import toast.ToastConfig
import toast.ToastHelper
import util.EntryUtils
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

/**
 * Runs one of several actions picked by id on the two captured values.
 * Id 5 returns a resolved value; every other id returns Unit.
 */
class MultiActionLambda(
    val `$id`: Int,
    val `$first`: Any?,
    val `$second`: Any?
) : Function0<Any?> {

    override fun invoke(): Any? = when (`$id`) {
        0 -> {
            val `$activity` = `$first` as Activity
            val `$callback` = `$second` as Function0<*>

            // Id 1 makes DispatchLambda run the callback for its effect. Both listeners below
            // share this one instance along with the dialog and its view, passed in different
            // argument orders.
            val dispatch = DispatchLambda(`$callback`, 1)
            val dialog = Dialog(`$activity`, R.style.FeedSuggestionDialogStyle)
            val suggestionView = LayoutInflater.from(`$activity`).inflate(R.layout.dialog_other_suggestion, null)
            val ivClose = suggestionView.findViewById<View>(R.id.iv_close)!!
            val tvSubmit = suggestionView.findViewById<View>(R.id.tv_submit)!!
            val et = suggestionView.findViewById<EditText>(R.id.et)!!
            val tvTip = suggestionView.findViewById<TextView>(R.id.tv_tip)!!

            ivClose.setOnClickListener(SuggestionClickListener(dialog, suggestionView, dispatch))
            tvSubmit.setOnClickListener(SuggestionClickListener(dialog, dispatch, suggestionView))
            // TipTextWatcher with id 0 and the layout listener added after setContentView both
            // receive the same tvTip view.
            et.addTextChangedListener(TipTextWatcher(tvTip, 0))

            dialog.setContentView(suggestionView)
            val window = dialog.window
            if (window != null) {
                val windowLp = window.attributes
                windowLp.width = WindowManager.LayoutParams.MATCH_PARENT
                windowLp.height = WindowManager.LayoutParams.WRAP_CONTENT
                // Gravity.BOTTOM pins the full-width, content-high dialog to the lower edge of the
                // screen.
                windowLp.gravity = Gravity.BOTTOM
                window.attributes = windowLp
            }
            // The global layout listener is registered on the content view, so it is called
            // whenever that view tree's layout or visibility changes while the dialog is shown.
            suggestionView.viewTreeObserver.addOnGlobalLayoutListener(TipLayoutListener(tvTip, suggestionView))
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            dialog.show()
            Unit
        }
        1 -> {
            val `$source` = `$first` as EntrySource
            val `$entry` = `$second` as Entry

            EntryUtils.handle(`$entry`)
            Unit
        }
        2 -> {
            val `$text` = `$first` as CharSequence
            val `$config` = `$second` as ToastConfig
            val toast = Toast(ToastHelper.appContext)
            val inflate = LayoutInflater.from(ToastHelper.appContext)
            // Inflating against a throwaway FrameLayout with attachToRoot false keeps the view
            // detached. Its layout params are then replaced with full width and wrapped height.
            val view: View = inflate.inflate(
                `$config`.layoutId,
                FrameLayout(ToastHelper.appContext) , false
            )
            view.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val tvTips = view.findViewById<TextView>(
                `$config`.textViewId
            )
            // Text and icon views are optional. If the config's ids are absent from the layout,
            // findViewById returns null and that step is skipped.
            tvTips?.text = `$text`
            val ivTips = view.findViewById<ImageView>(
                `$config`.iconViewId
            )
            ivTips?.apply {
                // An iconRes of -1 hides the icon, and keepIcon then forces it visible again. For
                // example, iconRes -1 with keepIcon true leaves a visible ImageView with no image
                // set here.
                if (`$config`.iconRes != -1) {
                    setImageResource(`$config`.iconRes)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
                if (`$config`.keepIcon) {
                    visibility = View.VISIBLE
                }
            }
            toast.view = view
            if (toast.view == null) {
                toast.view = Toast.makeText(ToastHelper.appContext, `$text`, Toast.LENGTH_SHORT).view
            } else if (`$config`.adjustWidth) {
                // With adjustWidth, the toast's mTN object and its mParams window params are
                // reached by reflection. The width becomes the shorter screen side minus twice
                // horizontalMargin: a 1080x2340 screen with margin 40 gives 1080 - 80 = 1000. Any
                // exception is printed, and the toast keeps its default size.
                try {
                    val mTNField = toast.javaClass.getDeclaredField("mTN")
                    mTNField.isAccessible = true
                    val mTN = mTNField[toast]
                    val mParamsField = mTN.javaClass.getDeclaredField("mParams")
                    mParamsField.isAccessible = true
                    val mParams: WindowManager.LayoutParams = mParamsField[mTN] as WindowManager.LayoutParams
                    val screenWidth = ToastHelper.appContext.resources.displayMetrics.widthPixels
                    val screenHeight = ToastHelper.appContext.resources.displayMetrics.heightPixels
                    val targetWidth = if (screenWidth > screenHeight) screenHeight - `$config`.horizontalMargin * 2 else screenWidth - `$config`.horizontalMargin * 2
                    mParams.width = targetWidth
                    mParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            toast.view?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            toast.setGravity(
                `$config`.gravity,
                `$config`.xOffset,
                `$config`.yOffset
            )
            // Any duration other than LENGTH_SHORT becomes LENGTH_LONG.
            toast.duration = if (`$config`.duration == Toast.LENGTH_SHORT) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
            // ToastHelper only gets a weak reference, so storing it there does not keep the toast
            // alive. Show is called through that same reference.
            val toastRef = WeakReference(toast)
            ToastHelper.toastRef = toastRef
            toastRef.get()?.show()
            Unit
        }
        3 -> {
            val `$activity` = `$first` as BaseFileActivity<*>
            val `$paperEntity` = `$second` as PaperLibEntity

            // The download runs in the activity's lifecycleScope, so it is cancelled when that
            // lifecycle is destroyed. This branch returns Unit without waiting for it.
            `$activity`.lifecycleScope.launch {
                DownloadDrawingJob(`$activity`, `$paperEntity`).invoke(null)
            }
            Unit
        }
        4 -> {
            val `$fragment` = `$first` as BaseFileFragment<*>
            val `$paperEntity` = `$second` as PaperLibEntity

            // Same pattern as id 3, but the work is tied to the fragment's lifecycleScope.
            `$fragment`.lifecycleScope.launch {
                FeedFragmentLauncher.downloadAndNavigateToFragment(`$fragment`, `$paperEntity`)
            }
            Unit
        }
        // Qualifier and parameters are both passed as null, so the lookup uses the class alone.
        5 -> (`$first` as Scope).get<Any?>(`$second` as KClass<*>, null, null)
        else -> {
            val `$holder` = `$first` as LazyHolder
            // create runs only while the value is null, so later calls keep the first instance it
            // produced.
            if (`$holder`.value == null) {
                `$holder`.value = `$holder`.create(`$second` as InstanceContext)
            }
            Unit
        }
    }

}
