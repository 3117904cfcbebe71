/*
 * Click handler for the collection list. A tap on a row's collect icon hands the item back to the
 * fragment, and a tap on its share icon opens a share dialog. A tap on the row itself opens the
 * item dialog, but only for item types 0 and 10. Both handlers look the item up by position in the
 * adapter held here, not in the one passed in.
 */
package app.ui.mine;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.FileMoreBundleBinder;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.cad.databinding.DialogShareBinding;
import com.welveno.cad.dialog.ShareDialog;
import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.BaseDialogFragment;
import com.welveno.cad.ui.BaseFileFragment;
import com.welveno.cad.ui.mine.MyCollectFragment;
import com.welveno.cad.ui.mine.MyCollectAdapter;
import com.ddx.cadpicbutler.R;

import app.ui.listener.ItemChildClickListener;
import app.ui.listener.ItemClickListener;

public final class MyCollectClickListener implements ItemChildClickListener, ItemClickListener {
    public final MyCollectAdapter adapter;
    public final MyCollectFragment fragment;

    public MyCollectClickListener(MyCollectAdapter adapter, MyCollectFragment myCollectFragment) {
        this.adapter = adapter;
        this.fragment = myCollectFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        BaseQuickAdapter ownerAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(ownerAdapter, "$this_apply");
        MyCollectFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // Position i must be valid for this adapter's data, or get throws.
        PaperLibEntity paperLibEntity = (PaperLibEntity) ownerAdapter.getData().get(i);
        int id = view.getId();
        if (id == R.id.iv_collect) {
            // The adapter passed with the click is forwarded together with the position.
            owner.processItem(paperLibEntity, baseQuickAdapter, i);
        } else if (id == R.id.iv_share) {
            BaseDialogFragment<DialogShareBinding> shareDialog = new ShareDialog();
            FragmentManager childFragmentManager = owner.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            // The share dialog is shown through the fragment's child fragment manager with the
            // item wrapped in FileMoreBundleBinder code 7; any other view id is ignored.
            shareDialog.showWithArguments(childFragmentManager, new FileMoreBundleBinder(7, paperLibEntity));
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        BaseQuickAdapter ownerAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(ownerAdapter, "$this_apply");
        BaseFileFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        PaperLibEntity paperLibEntity = (PaperLibEntity) ownerAdapter.getData().get(i);
        // Types 0 and 10 are the values MyCollectItemTypeCoroutine assigns, and a tap on any other
        // type does nothing.
        if (paperLibEntity.getItemType() == 0 || paperLibEntity.getItemType() == 10) {
            owner.showEntityDialog(paperLibEntity);
        }
    }
}
