/*
 * Collects the view model's imports flow into MainTabCollector, index 1.
 */
package app.ui.main

import com.welveno.cad.ui.main.MainActivity

suspend fun CollectSecondFlowCoroutine(activity: MainActivity) {
    activity.getViewModel().imports.collect(MainTabCollector(activity, 1))
}
