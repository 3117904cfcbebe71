/*
 * Runs as a WorkManager coroutine worker. It joins the input folder and file name into a target
 * path and has the FileRepository, looked up through Koin on each run, download to it.
 */
package com.welveno.cad.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.repository.file.FileRepository
import app.repository.remote.SuccessState
import kotlinx.coroutines.flow.first
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.File

/**
 * Downloads one file in the background through the app's FileRepository: the input data holds
 * url, fileName and filePath (the folder); the output data holds the saved file's path.
 */
class DownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {
    override suspend fun doWork(): Result {
        // A missing key ends the work as failed, with no retry.
        val url = inputData.getString("url") ?: return Result.failure()
        val fileName = inputData.getString("fileName") ?: return Result.failure()
        val filePath = inputData.getString("filePath") ?: return Result.failure()
        // For example, folder /data/files and name a.dwg give /data/files/a.dwg.
        val path = File(filePath, fileName).path
        // Only the first state the download flow emits is checked; anything but SuccessState
        // counts as failure.
        val state = get<FileRepository>().download(url, path).first()
        return if (state is SuccessState) Result.success(workDataOf("filePath" to path)) else Result.failure()
    }
}
