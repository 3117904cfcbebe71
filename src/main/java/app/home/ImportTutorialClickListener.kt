/*
 * Handles clicks on the import tutorial screen. When clickId is 0, the activity's isQq flag picks
 * one of two app packages: that app is launched if it is installed, and otherwise a short toast is
 * shown. Any other id closes the activity.
 */
package app.home

import android.view.View
import app.core.AppUtils
import com.welveno.cad.ui.home.ImportTutorialActivity
import com.blankj.utilcode.util.ToastUtils

class ImportTutorialClickListener(private val activity: ImportTutorialActivity, private val clickId: Int) :
   (View) -> Unit {
   override fun invoke(view: View) {
      when (clickId) {
         0 -> {
            if (activity.isQq) {
               // reading the lazy helper initializes it before the package check
               activity.helper
               if (AppUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
                  AppUtils.launchApp(activity, "com.tencent.mobileqq")
               } else {
                  ToastUtils.showShort("请安装QQ客户端")
               }
            } else {
               // As in the isQq branch, the helper is read before the package check.
               activity.helper
               if (AppUtils.isPackageInstalled(activity, "com.tencent.mm")) {
                  AppUtils.launchApp(activity, "com.tencent.mm")
               } else {
                  ToastUtils.showShort("请安装微信客户端")
               }
            }
         }

         else -> {
            // Every clickId other than 0, for example 1, ends up here and closes the screen.
            activity.finish()
         }
      }

   }
}
