/*
 * Shows one news item in a WebView. setupViews sizes the status-bar spacer and binds the back and
 * share views to NewsDetailShareAction instances. It also wraps progressBar in a ProgressHandler,
 * then builds and configures a NewsWebView that goes into webViewContainer with the loading view
 * shown. setupData then reads the NewsEntity parcel from the "data" intent extra and loads its
 * url. webView and progressHandler are lateinit and are assigned only in setupViews, so setupViews
 * has to run before setupData and before any sendProgressMessage call. onDestroy tears the
 * container down before the superclass runs.
 */
package com.welveno.cad.ui.news

import android.os.Build
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.web.NewsWebView
import app.web.ProgressHandler
import app.ui2.ProgressWebChromeClient
import app.util.ClickBinder
import com.welveno.cad.databinding.ActivityNewsDetailBinding
import com.welveno.cad.entity.NewsEntity
import com.welveno.cad.ui.BaseActivity
import com.ddx.cadpicbutler.R
import com.qmuiteam.qmui.widget.QMUILoadingView
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer
import app.news.ui.NewsDetailShareAction
import util.ScreenUtils
import app.file.BrowserPageListener

class NewsDetailActivity : BaseActivity<ActivityNewsDetailBinding>() {

    companion object {
        const val DEFAULT_ARG = 0

        /**
         * Takes a pooled Message whose target is the activity's progressHandler, copies what, arg1
         * and arg2 into it, and queues it on that handler. Callers on any thread thereby hand the
         * values to the handler's looper.
         */
        @JvmStatic fun sendProgressMessage(activity: NewsDetailActivity, what: Int, arg1: Int, arg2: Int) {
            val message = Message.obtain(activity.progressHandler)
            message.what = what
            message.arg1 = arg1
            message.arg2 = arg2
            activity.progressHandler.sendMessage(message)
        }
    }

    /**
     * Stays null when the intent has no "data" extra. It is stored before the url check, so it is
     * set even when nothing gets loaded.
     */
    var newsEntity: NewsEntity? = null
    lateinit var progressHandler: ProgressHandler
    lateinit var webView: NewsWebView

    override fun setupData() {
        val intent = this@NewsDetailActivity.intent
        // API 33 and above use the typed getParcelableExtra overload; older releases only have the
        // untyped one, which is deprecated from 33.
        val entity = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("data", NewsEntity::class.java)
        } else {
            intent.getParcelableExtra<NewsEntity>("data")
        }
        this@NewsDetailActivity.newsEntity = entity
        if (entity != null) {
            val url = entity.url
            // A null or empty url leaves the WebView blank, and no error is shown here.
            if (!url.isNullOrEmpty()) {
                webView.loadUrl(url)
            }
        }
    }

    override fun setupViews() {
        this.binding.apply {
            statusBarView.apply {
                layoutParams = layoutParams.apply {
                    height = ScreenUtils.getStatusBarHeight()
                }
            }
            ClickBinder.bindClick(ivBack, NewsDetailShareAction(this@NewsDetailActivity, 0))
            ClickBinder.bindClick(ivShare, NewsDetailShareAction(this@NewsDetailActivity, 1))
            // Must be assigned before any sendProgressMessage call, since that call reads this
            // lateinit property.
            progressHandler = ProgressHandler(progressBar)
            // Created in code with the activity as context rather than taken from the layout,
            // which is why it has to be added to webViewContainer below.
            webView = NewsWebView(this@NewsDetailActivity)
            webView.apply {
                webChromeClient = ProgressWebChromeClient(this@NewsDetailActivity, 3)
                webViewClient = BrowserPageListener(this@NewsDetailActivity, 1)
                requestFocus(View.FOCUS_DOWN)
                requestFocusFromTouch()
                settings.apply {
                    setSupportZoom(true)
                    textZoom = 100
                    // Pinch zoom works through the built-in controls, while displayZoomControls
                    // false hides their on-screen buttons.
                    builtInZoomControls = true
                    displayZoomControls = false
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    // With a wide viewport and overview mode, pages that declare a viewport width
                    // use it and are first shown zoomed out to fit the screen width.
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    supportMultipleWindows()
                    // Multiple-window support is off, so links that target a new window load in
                    // this same WebView instead of asking the chrome client for a new window.
                    setSupportMultipleWindows(false)
                    allowFileAccess = true
                    setNeedInitialFocus(true)
                    loadsImagesAutomatically = true
                    databaseEnabled = true
                    // DOM storage lets pages use localStorage and sessionStorage. LOAD_DEFAULT
                    // uses cached resources while they are valid and goes to the network
                    // otherwise.
                    domStorageEnabled = true
                    cacheMode = WebSettings.LOAD_DEFAULT
                }
                setLayerType(View.LAYER_TYPE_NONE, null)
                // Compatibility mode lets the WebView load some HTTP resources inside HTTPS pages,
                // the way a modern browser would.
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webViewContainer.addWebView(webView, false)
            // The loading view starts visible; nothing in this class hides it again.
            loadingView.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // The WebView is made with this activity, so it is taken out and destroyed with it.
        binding.webViewContainer.destroy()
        super.onDestroy()
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.activity_news_detail, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.iv_back
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
        if (ivBack != null) {
            id = R.id.iv_share
            val ivShare = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_share)
            if (ivShare != null) {
                id = R.id.loadingView
                val loadingView = ViewBindings.findChildViewById<QMUILoadingView>(view, R.id.loadingView)
                if (loadingView != null) {
                    id = R.id.progress_bar
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                    if (progressBar != null) {
                        id = R.id.status_bar_view
                        val statusBarView = ViewBindings.findChildViewById<View>(view, R.id.status_bar_view)
                        if (statusBarView != null) {
                            id = R.id.web_view_container
                            val webViewContainer = ViewBindings.findChildViewById<QMUIWebViewContainer>(
                                view,
                                R.id.web_view_container
                            )
                            if (webViewContainer != null) {
                                return ActivityNewsDetailBinding(
                                    view as ConstraintLayout, ivBack, ivShare, loadingView,
                                    progressBar, statusBarView, webViewContainer
                                )
                            }
                        }
                    }
                }
            }
        }
        // id holds the last lookup attempted, so a missing web_view_container is reported by its
        // own resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
