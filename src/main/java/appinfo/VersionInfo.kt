package appinfo

import com.blankj.utilcode.util.AppUtils

/** The installed app's version, as the about dialog shows it. */
class VersionInfo {
    fun getVersionName(): String = AppUtils.getAppVersionName()
}
