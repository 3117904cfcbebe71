package app.core

import android.content.Intent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** 用 startActivityLauncher 启动 Intent，把 ActivityResult 发到 channel，
 *  关闭时清掉回调。 */
internal suspend fun ProducerScope<Any?>.launchForResult(
    launcherHolder: ResultLauncherHolder,
    intent: Intent,
) {
    launcherHolder.callback = ResultForwarder(this)
    launcherHolder.startActivityLauncher.launch(intent)
    // Suspends until the flow is closed, then detaches the forwarder so it stops sending.
    awaitClose { launcherHolder.callback = null }
}
