/*
 * A single click listener serving several call sites, whose behaviour is chosen by the integer id
 * given at construction. The untyped slots first and second are cast to whatever types that branch
 * expects. Ids 0 and 1 look up the binder or provider for the clicked holder's position, and 2
 * forwards an ad click to a render callback. Ids 3 and 4 open a feed or insert item's jump target
 * through ClickBinder.openJump, and 5 passes extra info to a Kotlin function. Any other id runs a
 * wrapped listener and then dismisses a Snackbar; slots that don't match the id fail with
 * ClassCastException on click.
 */
package app.adapter;

import render.RenderCallback;

import ads.AdItem;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.android.ad.repository.model.FeedBean;
import com.welveno.android.ad.repository.model.InsertBean;
import com.welveno.android.extrainfo.ExtraInfoLayout;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import app.util.ClickBinder;

import kotlin.jvm.functions.Function1;
import java.util.Objects;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and with it the meaning of first and second.
     */
    public final int id;
    public final Object first;
    public final Object second;

    public DispatchClickListener(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.id;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                BaseViewHolder viewHolder = (BaseViewHolder) first;
                BaseBinderAdapter binderAdapter = (BaseBinderAdapter) second;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(binderAdapter, "this$0");
                // -1 is RecyclerView.NO_POSITION: the holder is not bound to an adapter position,
                // so the click is ignored.
                if (viewHolder.getBindingAdapterPosition() != -1) {
                    binderAdapter.getItemBinder(viewHolder.getItemViewType());
                    throw null;
                }
                return;
            case 1:
                BaseViewHolder providerViewHolder = (BaseViewHolder) first;
                BaseProviderMultiAdapter providerAdapter = (BaseProviderMultiAdapter) second;
                Intrinsics.checkNotNullParameter(providerViewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(providerAdapter, "this$0");
                int bindingAdapterPosition = providerViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    int itemViewType = providerViewHolder.getItemViewType();
                    // requireNonNull makes a view type with no registered provider fail with
                    // NullPointerException.
                    Objects.requireNonNull(((SparseArray) BinderAdapters.itemProviders(providerAdapter)).get(itemViewType));
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    providerAdapter.getData().get(bindingAdapterPosition);
                    throw null;
                }
                return;
            case 2:
                RenderCallback renderCallback = (RenderCallback) first;
                AdItem ad = (AdItem) second;
                Intrinsics.checkNotNullParameter(renderCallback, "$renderCallback");
                Intrinsics.checkNotNullParameter(ad, "$ad");
                renderCallback.onAdClick(ad);
                return;
            case 3:
                FeedBean data = (FeedBean) first;
                Context context = (Context) second;
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(context, "$context");
                String jumpUrl = data.getJumpUrl();
                // A null or empty jump URL means the item has no target, so the click does
                // nothing.
                if (jumpUrl == null || jumpUrl.length() == 0) {
                    return;
                }
                Context targetContext = context;
                String jumpType = data.getJumpType();
                // A missing jump type is passed to openJump as an empty string; the URL is read
                // again and a null there also becomes an empty string.
                if (jumpType == null) {
                    jumpType = "";
                }
                String currentJumpUrl = data.getJumpUrl();
                ClickBinder.openJump(targetContext, jumpType, currentJumpUrl != null ? currentJumpUrl : "");
                return;
            case 4:
                InsertBean insertData = (InsertBean) first;
                Context insertContext = (Context) second;
                Intrinsics.checkNotNullParameter(insertData, "$data");
                Intrinsics.checkNotNullParameter(insertContext, "$context");
                String insertJumpUrl = insertData.getJumpUrl();
                // Same flow as the feed branch, applied to an insert item: there is no jump
                // without a non-empty URL.
                if (insertJumpUrl == null || insertJumpUrl.length() == 0) {
                    return;
                }
                Context insertTargetContext = insertContext;
                String insertJumpType = insertData.getJumpType();
                if (insertJumpType == null) {
                    insertJumpType = "";
                }
                String currentInsertJumpUrl = insertData.getJumpUrl();
                ClickBinder.openJump(insertTargetContext, insertJumpType, currentInsertJumpUrl != null ? currentInsertJumpUrl : "");
                return;
            case 5:
                Function1 onItemClicked = (Function1) first;
                ExtraInfoLayout.ExtraInfo extraInfo = (ExtraInfoLayout.ExtraInfo) second;
                int stable = ExtraInfoLayout.stable;
                Intrinsics.checkNotNullParameter(onItemClicked, "$onItemClicked");
                Intrinsics.checkNotNullParameter(extraInfo, "$extraInfo");
                // The function receives the extra info captured at construction, not the clicked
                // view.
                onItemClicked.invoke(extraInfo);
                return;
            // Fallback for every unlisted id: second must be a View.OnClickListener and first a
            // Snackbar. The wrapped listener runs first, and the Snackbar is dismissed only if
            // that listener returns without throwing.
            default:
                ((View.OnClickListener) second).onClick(view); ((Snackbar) first).dismiss();
                return;
        }
    }
}
