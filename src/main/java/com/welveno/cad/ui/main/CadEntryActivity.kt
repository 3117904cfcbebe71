/*
 * Receives an open-file intent and hands the resolved file to the shared LaunchHandler.
 * FileUriResolver turns the intent's data URI into an OpenFileInfo; with no URI, an empty
 * OpenFileInfo is used. If a MainActivity is already on the activity stack, the file is emitted on
 * fileFlow for it to collect. Otherwise it is stored with submitFile and LauncherActivity is
 * started in a new task. Either way this activity then finishes.
 */
package com.welveno.cad.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.welveno.cad.ui.LauncherActivity
import com.ddx.cadpicbutler.R
import app.core.AppUtils
import core.FileUriResolver
import core.LaunchHandler
import entity.OpenFileInfo
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import util.getActivityList

class CadEntryActivity : AppCompatActivity() {
    companion object {
        const val ENTRY_FLAG = 0
    }

    val handleViewModel = inject<LaunchHandler>()
    private val launchHandler by handleViewModel
    private val uriResolver by inject<FileUriResolver>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cad_entry)
        // The empty callback swallows back presses while this short-lived activity is showing.
        onBackPressedDispatcher.addCallback { }
        // 仅读取日期格式，结果未使用
        AppUtils.dotDateFormat

        //获取当前堆栈中的所有Activity
        val activities = getActivityList()

        //判断MainActivity是否已在堆栈中
        val sMainActivityHasCreated =
            activities.any { it.javaClass == MainActivity::class.java }

        val file = intent.data?.let {
            uriResolver.resolveFile(it)
        } ?: OpenFileInfo()

        if (sMainActivityHasCreated) {
            // finish is called inside the coroutine, only after emit returns.
            lifecycleScope.launch {
                launchHandler.fileFlow.emit(file)
                finish()
            }
        } else {
            launchHandler.submitFile(file = file)
            val intent = Intent(this, LauncherActivity::class.java).apply {
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            finish()
        }
    }
}
