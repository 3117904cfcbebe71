/*
 * Collects the view model's tab flow into MainTabCollector, index 0.
 */
package app.ui.main

import com.welveno.cad.ui.main.MainActivity

suspend fun CollectFirstFlowCoroutine(activity: MainActivity) {
    activity.getViewModel().tab.collect(MainTabCollector(activity, 0))
}
