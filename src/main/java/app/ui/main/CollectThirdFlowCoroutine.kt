/*
 * Collects the view model's login flow into MainTabCollector, index 2.
 */
package app.ui.main

import com.welveno.cad.ui.main.MainActivity

suspend fun CollectThirdFlowCoroutine(activity: MainActivity) {
    activity.getViewModel().login.collect(MainTabCollector(activity, 2))
}
