/*
 * Builds a NewsChannelAdapter each time it is invoked, choosing by mode: 0 gives a plain adapter
 * whose item-child clicks go to ChannelIconClickListener with mode 0, and any other value gives a
 * drag-enabled adapter wired to ChannelIconClickListener with mode 1.
 */
package app.news.ui

import com.welveno.cad.ui.news.NewsChannelActivity
import com.welveno.cad.ui.news.NewsChannelAdapter

/**
 * NewsChannelActivity 频道适配器工厂
 * mode=0: 普通适配器
 * mode=else: 可拖拽适配器
 */
class NewsChannelAdapterFactory(private val activity: NewsChannelActivity, private val mode: Int) :
    () -> NewsChannelAdapter {
        override fun invoke() =
            when (mode) {
                0 -> {
                    NewsChannelAdapter().apply {
                        setOnItemChildClickListener(ChannelIconClickListener(this, activity, 0))
                    }
                }
                else -> {
                    NewsChannelAdapter().apply {
                        val moduleOrNull = this.draggableModule
                        // Throws IllegalStateException when the adapter has no draggable module,
                        // because drag cannot be switched on without one.
                        val module = moduleOrNull ?: throw IllegalStateException(
                            "Please first implements DraggableModule".toString()
                        )
                        module.isDragEnabled = true
                        setOnItemChildClickListener(ChannelIconClickListener(this, activity, 1))
                    }
                }
            }
}
