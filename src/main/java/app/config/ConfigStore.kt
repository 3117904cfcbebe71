package app.config

/** The configuration store ServiceLookup resolves for routes 7 and 10: the about screen reads the version name. */
class ConfigStore {
    /** The installed app's version name. */
    fun getVersionName(): String = com.blankj.utilcode.util.AppUtils.getAppVersionName()
}
