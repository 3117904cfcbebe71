/*
 * Shows a RecyclerView list in a PopupWindow placed so that its bottom edge meets the top of an
 * anchor view, and animates it in from the bottom edge. The constructor inflates the binding,
 * sizes the list and records where the anchor sits in the window. updateLayers then loads the
 * items and works out the offset, and showAtAnchor displays the popup at that offset.
 */
package app.dwg

import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.transition.Slide
import android.transition.TransitionSet
import android.transition.Visibility
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.core.ThemeHolder
import app.core.ThemeHolderFactory
import app.adapter.AdapterInitializer
import app.ui.CancelClickListener
import com.welveno.cadlib.ac.DwgLayerAdapter
import com.welveno.cadlib.databinding.LayoutDwgLayerPopupWindowBinding
import org.koin.core.component.KoinComponent
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * Popup list anchored above the DWG toolbar; a tapped item is passed to [onLayerSelected].
 * Built by [LayerPopupFactory].
 */
class LayerPopupWindow(
    private val anchorView: FrameLayout,
    width: Int,
    height: Int,
    showCancel: Boolean,
    @JvmField val focusable: Boolean,
    val onLayerSelected: Function3<Int, LayerPopupItem, LayerPopupWindow, Unit>
): PopupWindow(), KoinComponent {

    companion object {

        const val DEFAULT_FLAG = 0
    }

    /**
     * Created on first access, which happens in init when the RecyclerView is given its adapter.
     */
    private val adapter: Lazy<DwgLayerAdapter> = lazy(AdapterInitializer(this, 15))
    override fun getKoin(): Koin {
        return GlobalContext.get();
    }

    private val themeHolder: Lazy<ThemeHolder> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ThemeHolderFactory(this, 25));
    private val binding: LayoutDwgLayerPopupWindowBinding
    private var anchorPoint = Point()
    private var offsetPoint = Point()

    init {
        this.setOutsideTouchable(true)
        this.setFocusable(true)
        this.setBackgroundDrawable(ColorDrawable())
        // The popup itself wraps its content, and the list's own size comes from the width and
        // height arguments set below.
        this.setWidth(-2)
        this.setHeight(-2)
        this.binding = LayoutDwgLayerPopupWindowBinding.inflate(LayoutInflater.from(anchorView.getContext()))
        val recyclerView = binding.recyclerView
        val cancelView = binding.tvCancel
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden cancel button takes up no space.
        cancelView.visibility = if (showCancel) 0 else 8
        cancelView.setOnClickListener(CancelClickListener(this, 3))
        val itemAnimator = recyclerView.getItemAnimator()
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.setSupportsChangeAnimations(false)
        }
        recyclerView.setItemAnimator(null)
        val layoutParams = recyclerView.getLayoutParams()
        layoutParams.width = width
        layoutParams.height = height
        recyclerView.setLayoutParams(layoutParams)
        recyclerView.setLayoutManager(LinearLayoutManager(anchorView.getContext()))
        recyclerView.setAdapter(this.adapter.value)
        this.setContentView(binding.root)
        val location = IntArray(2)
        // The anchor position is read only once here, so later offsets assume the anchor has not
        // moved since construction.
        anchorView.getLocationInWindow(location)
        this.anchorPoint = Point(location[0], location[1])
        val enterSet = TransitionSet()
        val fadeIn: Visibility = Fade()
        // Mode 1 is Visibility.MODE_IN and edge 80 is Gravity.BOTTOM, so the popup fades in and
        // slides up from the bottom over 300 ms.
        fadeIn.setMode(1)
        enterSet.addTransition(fadeIn)
        val slideIn = Slide()
        slideIn.setMode(1)
        themeHolder.value.javaClass
        slideIn.setSlideEdge(80)
        enterSet.addTransition(slideIn)
        enterSet.setDuration(300L)
        enterSet.setInterpolator(AccelerateDecelerateInterpolator())
        this.enterTransition = enterSet
        val exitSet = TransitionSet()
        val fadeOut: Visibility = Fade()
        // Mode 2 is MODE_OUT, and the exit slides back toward the bottom edge over a shorter 220
        // ms.
        fadeOut.setMode(2)
        exitSet.addTransition(fadeOut)
        val slideOut = Slide()
        slideOut.setMode(2)
        themeHolder.value.javaClass
        slideOut.setSlideEdge(80)
        exitSet.addTransition(slideOut)
        exitSet.setDuration(220L)
        exitSet.setInterpolator(AccelerateInterpolator())
        this.exitTransition = exitSet
    }

    fun dismissIfShowing() {
        if (this.isShowing()) {
            this.dismiss()
        }
    }

    /**
     * Call this before showAtAnchor, because offsetPoint stays at (0, 0) until it runs.
     */
    fun updateLayers(layers: ArrayList<Any?>) {
        this.adapter.value.setList(layers as List<LayerPopupItem>)
        val rootView = binding.root
        // Measuring with two zero specs (UNSPECIFIED) gives the natural height of the content with
        // the new items.
        rootView.measure(0, 0)
        rootView.measuredWidth
        val measuredHeight = rootView.measuredHeight
        anchorView.width
        anchorView.height
        themeHolder.value.javaClass
        // Lifts the popup by its own height: with the anchor at y=1800 and content 400px tall, the
        // popup's top lands at y=1400.
        this.offsetPoint = Point(this.anchorPoint.x, this.anchorPoint.y - measuredHeight)
    }

    fun showAtAnchor() {
        if (this.isShowing()) {
        } else {
            // Gravity 0 takes the offsets from the window's top-left, the same origin that
            // getLocationInWindow uses; a call made while the popup is already showing does
            // nothing.
            showAtLocation(anchorView, 0, this.offsetPoint.x, this.offsetPoint.y)
        }
    }

}
