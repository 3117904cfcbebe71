/*
 * Downloads a URL's body to a local path and reports success through a flow collector. invoke
 * fetches the body, copies it to disk in 8 KiB chunks, then emits the saved path.
 */
package app.repository.file

import app.repository.remote.SuccessState
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**下载文件*/
class DownloadFile(
    private val repository: FileRepository,
    private val url:String,
    private val savePath:String,
) {
    suspend operator fun invoke(emit:FlowCollector<SuccessState>) {
        val responseBody = repository.service.downloadFile(url)
        gainFileInputStream(
            responseBody,
            savePath
        ).also {
            // Runs only after the copy returns, so a throw while writing skips the emit.
            emit.emit(SuccessState(savePath))
        }
    }

    private fun gainFileInputStream(
        body: ResponseBody,
        filepath: String
    ) {
        val ins: InputStream = body.byteStream()
        val file = File(filepath)
        // Creates missing parent folders so FileOutputStream can open the file.
        if (file.parentFile?.exists() == false) file.parentFile?.mkdirs()
        val fos = FileOutputStream(file)
        val bis = BufferedInputStream(ins, 8 * 1024)
        val buffer = ByteArray(8 * 1024)
        var len: Int
        //将流写入本地
        try {
            // read gives -1 at end of stream; each pass writes only len bytes.
            while (bis.read(buffer, 0, buffer.size).also { len = it } != -1) {
                fos.write(buffer, 0, len)
            }
        } finally {
            bis.close()
            fos.close()
            ins.close()
        }
    }
}
