package app.file2

import app.collect.PayViewModelStore
import app.collect.SettingsHolder
import com.welveno.android.repository.network.api.service.FileService

/** The file service, with the signed-in user it acts for. */
class FileRepository(val service: FileService, private val store: SettingsHolder) {
    fun getUserId(): String = ((store as PayViewModelStore).currentUserInfo()?.id ?: 0).toString()
}
