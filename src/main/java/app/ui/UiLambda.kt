/*
 * Routes one function object to many callbacks by kind: invoke casts value to the type that
 * callback expects, then either works on target directly or hands the cast value to onAdLoaded,
 * onClick or customStyle, which switch on kind again to cast target. Kinds 14, 16 and 17 return
 * strings, and every other kind returns Unit. The fallback branches of onClick and customStyle
 * cover every kind they do not name, so a new kind routed to them lands in those branches.
 */
package app.ui

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ad.AdWrapper
import app.core.TimeHolder
import app.di.AppModules
import app.dialog.AppState
import app.dialog.BasePopupWindow
import app.dialog.LoadedAd
import util.AdLog
import app.style.ButtonStyleBuilder
import app.ui.mine.SendFeedbackCoroutine
import ui.search.coroutines.FileSearchHistoryInitializer
import app.vip.PendingAction
import com.welveno.android.ad.core.splash.HotSplashAdLauncherActivity
import com.welveno.android.ad.core.splash.SplashAdLauncherActivity
import com.welveno.android.ad.core.splash.SplashAdManager
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.android.ad.repository.model.FeedBean
import com.welveno.android.ad.repository.model.InsertBean
import com.welveno.cad.App
import com.welveno.cad.databinding.ActivityFeedbackBinding
import com.welveno.cad.dialog.AboutDialog
import com.welveno.cad.dialog.DeleteFileSearchHistoryConfirmDialog
import com.welveno.cad.dialog.FileMoreDialog
import com.welveno.cad.ui.main.MainActivity
import com.welveno.cad.ui.mine.FeedbackActivity
import com.welveno.cad.ui.search.FileSearchHistoryFragment
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import android.app.Application
import android.content.Context
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.core.annotation.KoinInternalApi
import com.blankj.utilcode.util.ToastUtils

// One function object shared by several callbacks; kind selects which one runs on target.
class UiLambda(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kind 1 treats target as the hot splash activity and any other kind as the cold one; both
     * store the ad only through a WeakReference and post it, wrapped in AdWrapper, to the splash
     * manager's adLoadEvent.
     */
    private fun onAdLoaded(ad: LoadedAd) {
        when (kind) {
            1 -> {
                target as HotSplashAdLauncherActivity
                target.adRef = WeakReference(ad)

                val manager: SplashAdManager = AppState.splashAdManager()
                manager.adLoadEvent.post(AdWrapper(ad))
                AdLog.log("CJAdSdk.AdLoad.Splash", "hot splash ad onAdLoaded")
            }
            else -> {
                AdLog.log("CJAdSdk.AdLoad.Splash", "splash ad loaded ")

                target as SplashAdLauncherActivity
                target.adRef = WeakReference(ad)

                val manager: SplashAdManager = AppState.splashAdManager()
                manager.adLoadEvent.post(AdWrapper(ad))
            }
        }
    }

    /**
     * Kinds 6 to 8 dismiss a dialog or popup, 9 finishes the activity, 12 sends feedback, and
     * every other kind, which is 13 from invoke, opens the confirm dialog for the search-history
     * fragment.
     */
    private fun onClick(view: View) {
        when (kind) {
            6 -> {
                target as AboutDialog
                target.dismissAllowingStateLoss()
            }
            7 -> {
                target as FileMoreDialog
                target.dismissAllowingStateLoss()
            }
            8 -> {
                target as BasePopupWindow
                target.dismiss()
            }
            9 -> {
                target as FragmentActivity
                target.finish()
            }
            12 -> {
                target as FeedbackActivity
                val feedback = (target.getBinding() as ActivityFeedbackBinding).etFeedbackContent.text.toString()
                // Empty feedback shows a short prompt and sends nothing; the contact field may be
                // empty and is sent as read.
                if (feedback.isEmpty()) {
                    ToastUtils.showShort("请输入反馈详情内容")
                } else {
                    val contactWay = (target.getBinding() as ActivityFeedbackBinding).etContactWay.text.toString()
                    // Launching in lifecycleScope ties the send to the activity's lifecycle, so it
                    // is cancelled once that lifecycle is destroyed.
                    target.lifecycleScope.launch(
                        block = SendFeedbackCoroutine(target, feedback, contactWay, null)
                    )
                }
            }
            else -> {
                val activity = target as FileSearchHistoryFragment
                val initializer = FileSearchHistoryInitializer(activity,1)
                val dialog = DeleteFileSearchHistoryConfirmDialog()
                // Nothing is deleted here; confirming the dialog runs the initializer built with
                // the fragment and 1.
                dialog.confirmAction=initializer
                dialog.showWithArguments(activity.childFragmentManager, null)
            }
        }

    }

    /**
     * Kind 3 reads colors from a FeedBean and any other kind from an InsertBean; a null from P.d.r
     * leaves that builder color unchanged.
     */
    private fun customStyle(builder: ButtonStyleBuilder) {
        when (kind) {
              3 ->{
                  target as FeedBean
                  val buttonColor = P.d.r(target.buttonColor)
                  if (buttonColor != null) {
                      builder.buttonColor = buttonColor
                  }
                  val borderColor = P.d.r(target.buttonBorderColor)
                  if (borderColor != null) {
                      builder.borderColor = borderColor
                  }
              }
           else -> {
               target as InsertBean
               val buttonColor = P.d.r(target.buttonColor)
               if (buttonColor != null) {
                   builder.buttonColor = buttonColor
               }
               val borderColor = P.d.r(target.buttonBorderColor)
               if (borderColor != null) {
                   builder.borderColor = borderColor
               }
           }
        }
    }

    /**
     * kind selects both how target is cast and what value must be; a mismatch throws
     * ClassCastException.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            when ( kind ) {
                // Kind is already 0 here, so this branch runs: value must be an IOException and
                // target an h.j_2.
                0 -> {
                    val exception=value as IOException
                    val cache= target as h.j_2
                    cache.hasJournalErrors=true
                }
                else -> {
                    val exception=value as IOException
                    val assertionsOn = O3.b.a
                    val cache=target as Q3.l_2
                    cache.hasJournalErrors=true
                }
            }
            Unit
        }
        // Kinds 1 and 2 share onAdLoaded, which uses kind again to choose the activity type.
        1 -> onAdLoaded(value as LoadedAd)
        2 -> onAdLoaded(value as LoadedAd)
        3 -> customStyle(value as ButtonStyleBuilder)
        4 -> customStyle(value as ButtonStyleBuilder)
        5 -> {
            // The logger is installed first because the following steps log through container.logger.
            val application = value as KoinApplication
            val logger = AndroidLogger(Level.DEBUG)
            val container = application.koin
            container.setupLogger(logger)
            val app = target as App
            val info = Level.INFO
            if (container.logger.isAt(info)) {
                container.logger.log(info, "[init] declare Android Context")
            }
            // The Context module binds app as a single Context and Application, and it is loaded
            // before the property files and the app modules.
            val contextModule = Module(false)
            contextModule.single<Context> { app } binds arrayOf(Context::class, Application::class)
            container.loadModules(listOf(contextModule), true, false)
            // androidFileProperties looks up the Android Context from the container, so these
            // calls must follow the module loaded above.
            application.androidFileProperties("ad.properties")
            application.androidFileProperties("project.properties")
            application.androidFileProperties("host.properties")
            val modules = listOf(AppModules.module)
            val timed = container.logger.isAt(info)
            val allowOverride = true // KoinApplication's own flag (private) starts true
            if (timed) {
                val start = System.nanoTime()
                container.loadModules(modules, allowOverride, false)
                // Nanoseconds divided by 1E06 give milliseconds as a Double, so 2,500,000 ns logs
                // 2.5 ms.
                val duration = (System.nanoTime() - start) / 1E06
                // The count covers every instance in the registry, including the Context binding
                // loaded earlier.
                val count = container.instanceRegistry.instances.size
                container.logger.display(info, "Started $count definitions in $duration ms")
            } else {
                container.loadModules(modules, allowOverride, false)
            }
            Unit
        }
        6,7,8,9 -> onClick(value as View)
        10 -> {
            val callback=value as OnBackPressedCallback
            val activity= target as MainActivity
            // A timestamp of 0 means no earlier back press has been recorded.
            val backPressTime=activity.lazyState.value as TimeHolder
            val currentTime=System.currentTimeMillis()
            val lastTime=backPressTime.timestamp
            // A press at 10,000 ms stores that time and shows the prompt; one at 11,500 is 1,500
            // ms later and finishes the activity, while one at 12,000 or later is treated as a
            // first press.
            if (lastTime!=0L&&currentTime-lastTime<2_000){
                activity.finish()
            }else{
                backPressTime.timestamp=currentTime
                ToastUtils.showShort("再按一次退出")
            }
            Unit
        }
        11 -> {
            // The stored flag is the inverse of value, and the pending action runs either way.
            AdLocalCache.vipDialogShowed=!(value as Boolean)
            val pendingAction=target as PendingAction
            pendingAction.owner.execute(pendingAction.target)
            Unit
        }
        12 -> onClick(value as View)
        13 -> onClick(value as View)
        14 -> {
            // Comparing by identity returns a fixed placeholder when value is target itself,
            // instead of calling its toString; a null value gives the text null.
            if (value === target) "(this Collection)" else value.toString()
        }
       // Both casts must hold, so a null target or value throws.
       16 -> (target as String) + (value as String)
         17 -> {
             // An empty range such as 3..2 gives subSequence(3, 3), an empty string.
             val highlightItem=value as IntRange
             val charText=target as CharSequence
             // last is inclusive, hence the + 1; first = 2 and last = 4 give the characters at 2, 3 and 4.
             charText.subSequence(
                     highlightItem.first,
                     highlightItem.last + 1,
             ).toString()

        }
        18,19 -> {
            when (kind) {
                18 -> {
                    // The throwable is not read; the continuation is always resumed with success.
                    val error=value as Throwable
                    val continuation= target as Continuation<Unit>

                    continuation.resumeWith(Result.success(Unit))
                }
                else -> {
                    val error=value as Throwable
                    // Kind 19 calls b() on the target without reading the throwable.
                    val semaphore=target as H3.i_2
                    semaphore.b()
                }
            }
            Unit
        }
        else -> {
            // Any kind not listed above sets the cache's hasJournalErrors flag when an IOException is passed.
            when ( kind ) {
                0 -> {
                    val exception=value as IOException
                    val cache= target as h.j_2
                    cache.hasJournalErrors=true
                }
                else -> {
                    val exception=value as IOException
                    val assertionsOn = O3.b.a
                    val cache=target as Q3.l_2
                    cache.hasJournalErrors=true
                }
            }
            Unit
        }
    }
}
