/*
 * Shows a top-anchored, transparent explanation dialog about file read/write access, then starts a
 * storage permission request whose outcome is sent into the caller's producer scope. The
 * permission set is copied from PermissionUtils.storagePermissions. A background-location entry is
 * either turned into a separate flag or moved to a fallback set, depending on the platform and
 * target SDK. Everything is handed to one PermissionBuilder that two chained PermissionRequest
 * objects share, and the builder's request callback both dismisses the dialog and sends the
 * Boolean result. show suspends in awaitClose, so it must run inside a producer such as
 * callbackFlow and returns only once that channel closes.
 */
package app.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui2.PermissionHolder
import com.ddx.cadpicbutler.R
import com.ddx.cadpicbutler.databinding.LayoutPermissionExplainBinding
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import permission.PermissionBuilder
import permission.PermissionRequest
import java.util.HashSet

/** 统一的权限说明对话框。 */
class PermissionExplainDialog(
    private val context: Context,
    private val permissionHolder: PermissionHolder,
) {

    suspend fun show(scope: ProducerScope<Boolean>) {
        val dialog = QMUIBaseDialog(context, 0)
        val binding = LayoutPermissionExplainBinding.inflate(LayoutInflater.from(context))
        binding.title.text = "文件读写权限"
        binding.content.text = "获取读写权限是为了实现文件管理等功能"
        // A transparent background with no dimming keeps the screen behind fully visible, so only
        // the inflated layout stands out.
        dialog.window?.setBackgroundDrawable(ColorDrawable(context.getColor(android.R.color.transparent)))
        dialog.window?.setDimAmount(0f)

        // 取出（或创建并缓存）名为 "default" 的皮肤管理器，并替换对话框当前的皮肤管理器
        val applicationContext = context.applicationContext
        val resources = applicationContext.resources
        val packageName = applicationContext.packageName
        val skinManager = QMUISkinManager.of("default", resources, packageName)
        dialog.setSkinManager(skinManager)

        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCanceledOnTouchOutside(true)

        val window = dialog.window
        val layoutParams = window?.attributes
        // The window is pinned to the top at the full screen width in pixels, and the attributes
        // are assigned back so the window applies the changed values.
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.TOP
            layoutParams.width = context.resources.displayMetrics.widthPixels
            layoutParams.windowAnimations = R.style.PermissionExplainDialog
            dialog.window?.attributes = layoutParams
        }
        // The dialog is shown before the permission request is built and run, so it is already on
        // screen when the request begins.
        dialog.show()

        // A mutable copy, so removing entries below leaves the shared list in PermissionUtils
        // untouched.
        val permissions = HashSet(PermissionUtils.storagePermissions)
        val backgroundLocationFallback = HashSet<String>()

        // 后台定位权限：Android 11 及以上且 targetSdk >= 30 时单独申请，低于 Android 10 时不申请
        val backgroundLocationHandled: Boolean
        if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            val sdkInt = Build.VERSION.SDK_INT
            // The target SDK comes from the holder's fragment while it still has a context;
            // otherwise it comes from the holder's activity, which must then be non-null for the
            // cast to succeed.
            val holderFragment = permissionHolder.fragment as Fragment?
            val targetSdkVersion = if (holderFragment != null && holderFragment.context != null) {
                (permissionHolder.fragment as Fragment).context!!.applicationInfo.targetSdkVersion
            } else {
                (permissionHolder.activity as FragmentActivity).applicationInfo.targetSdkVersion
            }
            if (sdkInt >= 30 && targetSdkVersion >= 30) {
                permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
                backgroundLocationHandled = true
            } else {
                // Below API 29 the entry moves from the normal set into the fallback set, and the
                // background flag stays false.
                if (sdkInt < 29) {
                    permissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
                    backgroundLocationFallback.add("android.permission.ACCESS_BACKGROUND_LOCATION")
                }
                backgroundLocationHandled = false
            }
        } else {
            backgroundLocationHandled = false
        }

        val activity = permissionHolder.activity as FragmentActivity?
        val fragment = permissionHolder.fragment as Fragment?
        val builder = PermissionBuilder()
        builder.explainBeforeRequest = false
        builder.grantedPermissions = HashSet()
        builder.deniedPermissions = HashSet()
        builder.permanentlyDeniedPermissions = HashSet()
        builder.tempDeniedPermissions = HashSet()
        builder.forwardedPermissions = HashSet()
        builder.activity = activity
        builder.fragment = fragment
        // When the holder has only a fragment, the builder gets that fragment's activity, which is
        // null if the fragment is detached.
        if (activity == null && fragment != null) {
            builder.activity = fragment.activity
        }
        builder.normalPermissions = permissions
        builder.requestBackgroundLocation = backgroundLocationHandled
        builder.fallbackPermissions = backgroundLocationFallback
        builder.explainReasonCallback = com.welveno.cad.utils.ExplainReasonCallback(10)
        // This closes the dialog and offers the result without suspending; trySend reports a
        // failure instead of throwing if the channel is already closed.
        builder.requestCallback = {
            dialog.dismiss()
            scope.trySend(it)
        }

        // 申请链：先执行 1 号任务，再执行 0 号任务
        val request = PermissionRequest(builder, 1)
        request.next = PermissionRequest(builder, 0)
        request.run()

        // Without awaitClose the callbackFlow block would return and fail before the callback
        // fires. A collector that stops first (its screen gone) also closes the explain dialog.
        scope.awaitClose { dialog.dismiss() }
    }
}
