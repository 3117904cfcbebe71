/*
 * Holds permission name lists used across the app and a Fragment extension that turns storage
 * access into a Flow<Boolean>. On Android 11 and later, the flow reflects all-files access, either
 * as an immediate true or through the hosting BaseActivity's request. On older versions it is a
 * callbackFlow driven by PermissionExplainDialog, which reads storagePermissions.
 */
package app.common

import android.Manifest
import android.os.Build
import android.os.Environment
import androidx.fragment.app.Fragment
import app.ui2.PermissionHolder
import com.welveno.cad.ui.BaseActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

/** 与存储权限相关的工具方法，用于统一申请逻辑。 */
object PermissionUtils {

    /** 标准存储读写权限集合。 */
    val storagePermissions: List<String> = listOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /** Android 13 新增的媒体权限集合。 */
    val mediaPermissions: List<String> = listOf(
        android.Manifest.permission.READ_MEDIA_AUDIO,
        android.Manifest.permission.READ_MEDIA_IMAGES,
        android.Manifest.permission.READ_MEDIA_VIDEO
    )

    val locationPermissions: List<String> = listOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    )

    /** 仅包含存储写入权限。 */
    val legacyStoragePermissions: List<String> = listOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    // 覆盖访问所有媒体文件的常用权限列表
    val mediaPermissions_ = listOf(
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
    )


    /**
     * As a member extension, this can be called only where PermissionUtils is in scope as a
     * receiver, for example inside with(PermissionUtils).
     */
    fun Fragment.storageAccess(): Flow<Boolean> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // If all-files access is already granted, the flow emits true once and completes without
        // showing anything.
        if (Environment.isExternalStorageManager()) flowOf(true)
        else (requireActivity() as BaseActivity<*>).requestAllFilesAccess() as Flow<Boolean>
    } else {
        // The context and holder are captured when the flow is built, so requireContext throws at
        // call time if the fragment is detached, not at collection time.
        val context = requireContext()
        val permissionHolder = PermissionHolder(this)
        callbackFlow {
            PermissionExplainDialog(context, permissionHolder).show(this)
        }
    }

}
