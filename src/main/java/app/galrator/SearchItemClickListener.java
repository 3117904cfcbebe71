/*
 * One listener handles both the item clicks and the child clicks of the search content adapter.
 * Each handler first reads the clicked PaperLibEntity by position from contentAdapter's data. A
 * tap on the collect icon launches ToggleCollectActivity in the activity's lifecycle scope with
 * the position, adapter, item and activity. A tap on an item of type 0 shows the loader from
 * dialogLoaderLazy, with a MultiActionLambda callback bound to the activity and item.
 */
package app.galrator;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import app.feed.dialog.MultiActionLambda;
import app.file.ToggleCollectActivity;
import ad.AdBannerLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.galrator.PaperLibSearchActivity;
import com.welveno.cad.ui.galrator.PaperLibSearchContentAdapter;
import com.ddx.cadpicbutler.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchItemClickListener implements OnItemClickListener, OnItemChildClickListener {

    public final PaperLibSearchActivity activity;
    /**
     * Items are read from this adapter, not from the adapter parameter of the callbacks. That
     * parameter is only passed on to ToggleCollectActivity.
     */
    public final PaperLibSearchContentAdapter contentAdapter;

    public SearchItemClickListener(PaperLibSearchContentAdapter contentAdapter, PaperLibSearchActivity paperLibSearchActivity) {
        this.contentAdapter = contentAdapter;
        this.activity = paperLibSearchActivity;
    }

    // Child view click: toggles the collect state when the collect icon is tapped
    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        BaseQuickAdapter contentAdapter = this.contentAdapter;
        // checkNotNullParameter throws if the value is null. The label strings only appear in the
        // exception message.
        Intrinsics.checkNotNullParameter(contentAdapter, "$this_apply");
        PaperLibSearchActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // get(i) runs before the id test, so an out-of-range position throws even for a tap on
        // some other child view.
        PaperLibEntity item = (PaperLibEntity) contentAdapter.getData().get(i);
        // Taps on child views with any other id are ignored.
        if (view.getId() == R.id.iv_collect) {
            Intrinsics.checkNotNullParameter(item, "item");
            // launch returns at once. The toggle completes inside the coroutine, which is tied to
            // the activity's lifecycle.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleCollectActivity(i, baseQuickAdapter, item, activity, null));
        }
    }

    // Item click: for plain items, shows the dialog through the lazily created loader
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View it, int i) {
        PaperLibSearchContentAdapter contentAdapter = this.contentAdapter;
        Intrinsics.checkNotNullParameter(contentAdapter, "$this_apply");
        PaperLibSearchActivity paperLibSearchActivity = this.activity;
        Intrinsics.checkNotNullParameter(paperLibSearchActivity, "this$0");
        // The clicked view is checked for null but not used afterwards.
        Intrinsics.checkNotNullParameter(it, "<anonymous parameter 1>");
        PaperLibEntity item = (PaperLibEntity) contentAdapter.getData().get(i);
        // Items whose type is not 0 do nothing on click.
        if (item.getItemType() == 0) {
            MultiActionLambda callback = new MultiActionLambda(3, paperLibSearchActivity, item);
            // The value held by dialogLoaderLazy is cast to AdBannerLoader before use.
            AdBannerLoader adBannerLoader = (AdBannerLoader) paperLibSearchActivity.dialogLoaderLazy.getValue();
            FragmentManager supportFragmentManager = paperLibSearchActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // The loader receives the activity and its fragment manager, plus the callback built
            // above for this item.
            adBannerLoader.show(paperLibSearchActivity, supportFragmentManager, callback);
        }
    }
}
