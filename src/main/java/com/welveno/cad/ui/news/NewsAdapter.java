/*
 * Binds a mixed news list to rows and chooses each row's layout by the entity's itemType: 6 is
 * text only, 7 adds an image and 1 is an ad slot. For both news types, convert fills in the
 * content, source and time. It then shows or hides the row divider by looking at the next entity
 * in the adapter's data. Type 7 also queues a Coil request that loads imageUrl into the row's
 * image view.
 */
package com.welveno.cad.ui.news;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.module.LoadMoreModule;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.cad.entity.NewsEntity;
import com.ddx.cadpicbutler.R;

import kotlin.collections.CollectionsKt;

import coil.Coil;
import coil.ImageLoader;
import coil.RealImageLoader;

import coil.request.ImageRequest;

import java.util.List;

public final class NewsAdapter extends BaseMultiItemQuickAdapter<NewsEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Each itemType is mapped to one layout here, so an entity whose type is not 6, 7 or 1 has no
     * registered layout.
     */
    public NewsAdapter() {
        super();
        addItemType(6, R.layout.item_news_text);
        addItemType(7, R.layout.item_news_image);
        addItemType(1, R.layout.item_ad);
    }

    @Override
    public final void convert(BaseViewHolder holder, NewsEntity item) {
        NewsEntity item2 = (NewsEntity) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item2, "item");
        if (item2.itemType != 1) {
            List<NewsEntity> list = getData();
            boolean z = true;
            String str = item2.time;
            String str2 = item2.source;
            CharSequence charSequence = item2.content;
            int i = item2.itemType;
            if (i == 6) {
                holder.setText(R.id.tv_content, charSequence);
                holder.setText(R.id.tv_source, str2);
                holder.setText(R.id.tv_date, str);
                // The divider is hidden when the next item is an ad
                NewsEntity orNull = (NewsEntity) CollectionsKt.getOrNull(list, holder.getLayoutPosition() + 1);
                // z starts true and is cleared unless a next entity exists and is an ad. For
                // example, at position 9 in a 10-item list, getOrNull(10) is null, so z becomes
                // false and the divider shows.
                if (!(orNull != null && orNull.itemType == 1)) {
                    z = false;
                }
                holder.setVisible(R.id.divider, !z);
            } else if (i == 7) {
                holder.setText(R.id.tv_content, charSequence);
                holder.setText(R.id.tv_source, str2);
                holder.setText(R.id.tv_date, str);
                ImageView imageView = (ImageView) holder.getView(R.id.iv_image);
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                builder.data(item2.imageUrl);
                builder.target(imageView);
                ImageRequest request = builder.build();
                ((RealImageLoader) imageLoader).enqueue(request);
                // The next entity is looked up at layout position + 1 in getData(), which matches
                // the row below only while layout positions equal data indices.
                NewsEntity orNull2 = (NewsEntity) CollectionsKt.getOrNull(list, holder.getLayoutPosition() + 1);
                if (!(orNull2 != null && orNull2.itemType == 1)) {
                    z = false;
                }
                holder.setVisible(R.id.divider, !z);
            }
        } else {
            CardView cardView = (CardView) holder.getView(R.id.ad_container);
        }
    }
}
