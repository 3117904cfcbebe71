/*
 * Binds a channel item's name into a grid cell and picks the corner icon from its type: no image
 * for type 0, an add icon for type 1, and for type 2 a delete icon. A fixed type-2 item instead
 * has its icon cleared and hidden.
 */
package com.welveno.cad.ui.news;

import kotlin.jvm.internal.Intrinsics;

import app.feed.NewsChannelItem;

import com.chad.library.adapter.base.module.DraggableModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ddx.cadpicbutler.R;

public final class NewsChannelAdapter extends BaseQuickAdapter<NewsChannelItem, BaseViewHolder> implements DraggableModule {

    public NewsChannelAdapter() {
        super(R.layout.item_news_channel, null);
        // Taps on iv_icon are reported as child clicks.
        addChildClickViewIds(R.id.iv_icon);
    }

    @Override
    public final void convert(BaseViewHolder holder, NewsChannelItem item) {
        NewsChannelItem item2 = (NewsChannelItem) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item2, "item");
        holder.setText(R.id.tv_content, item2.name);
        // Holders are reused, so the icon is reset to visible first, and only a fixed type-2 item
        // hides it again.
        holder.setGone(R.id.iv_icon, false);
        int i = item2.type;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    if (item2.fixed) {
                        holder.setImageResource(R.id.iv_icon, 0);
                        holder.setGone(R.id.iv_icon, true);
                        return;
                    }
                    holder.setImageResource(R.id.iv_icon, R.mipmap.ic_news_channel_delete);
                    return;
                }
                return;
            }
            holder.setImageResource(R.id.iv_icon, R.mipmap.ic_news_channel_add);
            return;
        }
        holder.setImageResource(R.id.iv_icon, 0);
    }
}
