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
    launcherHolder.launcher.launch(intent)
    // Suspends until the flow is closed, then detaches the forwarder so it stops sending.
    awaitClose { launcherHolder.callback = null }
}

/**
 * A launch request as a producer block: run inside a callback flow it starts [intent] through the
 * holder's launcher and sends each result on (BaseActivity.pickFile, the VIP login).
 */
class LaunchForResult(
    private val launcherHolder: ResultLauncherHolder,
    private val intent: Intent,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) = scope.launchForResult(launcherHolder, intent)
}
