/*
 * Handles taps on the view-record list. Child-view taps look up the entity at the tapped position.
 * A collect icon tap goes to the fragment's processItem, and a delete icon tap opens a
 * confirmation dialog on the fragment's child fragment manager. Whole-row taps open the fragment's
 * entity dialog, but only for items of type 0 or 10. Both callbacks read entities from the adapter
 * given to the constructor, not from the adapter passed in by the callback.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.cad.dialog.DeleteViewRecordConfirmDialog;
import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.BaseFileFragment;
import com.welveno.cad.ui.home.ViewRecordFragment;
import com.welveno.cad.ui.home.ViewRecordAdapter;
import com.ddx.cadpicbutler.R;

import app.dialog.FileMoreBundleBinder;
import kotlin.jvm.internal.Intrinsics;

public final class ViewRecordClickListener implements OnItemClickListener, OnItemChildClickListener {
    public final ViewRecordAdapter listAdapter;
    public final ViewRecordFragment fragment;

    public ViewRecordClickListener(ViewRecordAdapter listAdapter, ViewRecordFragment fragment) {
        this.listAdapter = listAdapter;
        this.fragment = fragment;
    }

    // Child view clicks: collect toggle or delete confirmation
    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter captured at construction supplies the data, so it must be the adapter this
        // listener is registered on, or positions will not match.
        BaseQuickAdapter adapter = this.listAdapter;
        Intrinsics.checkNotNullParameter(adapter, "$this_apply");
        ViewRecordFragment viewRecordFragment = this.fragment;
        Intrinsics.checkNotNullParameter(viewRecordFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // An out-of-range position throws from get, and the cast assumes every list item is a
        // PaperLibEntity.
        PaperLibEntity paperLibEntity = (PaperLibEntity) adapter.getData().get(i);
        int id = view.getId();
        // Any view id other than the two icons falls through to the early return and is ignored.
        if (id != R.id.iv_collect) {
            if (id == R.id.iv_delete) {
                DeleteViewRecordConfirmDialog deleteViewRecordConfirmDialog = new DeleteViewRecordConfirmDialog();
                FragmentManager childFragmentManager = viewRecordFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // The dialog receives the tapped entity together with the number 4 through
                // FileMoreBundleBinder, and the child fragment manager keeps it attached to this
                // fragment.
                deleteViewRecordConfirmDialog.showWithArguments(childFragmentManager, new FileMoreBundleBinder(4, paperLibEntity));
                return;
            }
            return;
        }
        // processItem gets the entity, the callback's adapter and the position, so it can update
        // that row.
        viewRecordFragment.processItem(paperLibEntity, baseQuickAdapter, i);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        BaseQuickAdapter adapter = this.listAdapter;
        Intrinsics.checkNotNullParameter(adapter, "$this_apply");
        // The fragment is typed as BaseFileFragment here because showEntityDialog is called
        // through that type.
        BaseFileFragment baseFileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseFileFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        PaperLibEntity paperLibEntity = (PaperLibEntity) adapter.getData().get(i);
        // Only item types 0 and 10 open the dialog; any other type, such as 1, returns without
        // action.
        if (!(paperLibEntity.getItemType() == 0 || paperLibEntity.getItemType() == 10)) {
            return;
        }
        baseFileFragment.showEntityDialog(paperLibEntity);
    }
}
