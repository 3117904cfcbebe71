/*
 * Starts a screen from the home tab for the clickId it was built with, using the fragment's
 * activity as the intent context. Only clickId 2 works differently: it collects a storage-access
 * flow and passes each value on to a HomeActivityCheck.
 */
package app.home

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.PermissionUtils
import com.welveno.cad.ui.home.HomeFragment
import com.welveno.cad.ui.home.ImportTutorialActivity
import com.welveno.cad.ui.home.ViewRecordActivity
import com.welveno.cad.ui.galrator.PaperLibSearchActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * clickId picks the target screen; any value outside 0..3 opens PaperLibSearchActivity.
 */
class HomeFragmentClickListener(private val fragment: HomeFragment, private val clickId: Int) : (View) -> Unit {
   override fun invoke(view: View) {
      // clickId is fixed at construction, so each view gets its own listener instance.
      when (clickId) {
         // Cases 0 and 1 open the same tutorial and differ only in the is_qq extra.
         0 -> {
            fragment.startActivity(
               Intent(
                  fragment.activity,
                  ImportTutorialActivity::class.java
               ).putExtra("is_qq", false)
            )
         }

         1 -> {
            fragment.startActivity(
               Intent(
                  fragment.activity,
                  ImportTutorialActivity::class.java
               ).putExtra("is_qq", true)
            )
         }

         2 -> {
            // lifecycleScope stops the collection once the fragment's lifecycle is destroyed, and
            // collectLatest drops an unfinished handler on each new emission.
            fragment.lifecycleScope.launch {
               // HomeActivityCheck(fragment) is built once, when the reference is taken, and that
               // one instance handles every value.
               PermissionUtils.run { fragment.storageAccess() }.collectLatest(
                  HomeActivityCheck(fragment)::run
               )
            }
         }

         3 -> {
            fragment.startActivity(
               Intent(
                  fragment.activity,
                  ViewRecordActivity::class.java
               )
            )
         }

         else -> {
            // Every other clickId, negative ones included, lands here.
            fragment.startActivity(
               Intent(
                  fragment.activity,
                  PaperLibSearchActivity::class.java
               )
            )
         }
      }

   }
}
