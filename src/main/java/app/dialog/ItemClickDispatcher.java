/*
 * Routes a list-row click to an action picked by the kind chosen at construction: toggling layer
 * selection in a layer popup, rerunning a search from a history row, opening a news detail screen,
 * opening the entity dialog from the home list, or opening the rename, share, toggle or delete
 * flows from a file options list. Most branches fetch the clicked row from the adapter's data at
 * the given position and then act through the host object. The search branches emit the keyword
 * from a coroutine in the host's view model scope. The options branch passes the selected entity
 * to its follow-up dialog through a FileMoreBundleBinder, then dismisses itself.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.cad.databinding.ActivitySearchGalraTorBinding;
import com.welveno.cad.databinding.DialogDeleteFileConfirmBinding;
import com.welveno.cad.databinding.DialogDeleteViewRecordConfirmBinding;
import com.welveno.cad.databinding.DialogFileRenameBinding;
import com.welveno.cad.databinding.DialogShareBinding;
import com.welveno.cad.dialog.DeleteFileConfirmDialog;
import com.welveno.cad.dialog.DeleteViewRecordConfirmDialog;
import com.welveno.cad.dialog.FileMoreDialog;
import com.welveno.cad.dialog.FileRenameDialog;
import com.welveno.cad.dialog.ShareDialog;
import com.welveno.cad.entity.FileMoreEntity;
import com.welveno.cad.entity.NewsEntity;
import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.BaseDialogFragment;
import com.welveno.cad.ui.BaseFileFragment;
import com.welveno.cad.ui.home.HomeContentAdapter;
import com.welveno.cad.ui.home.HomeFragment;
import com.welveno.cad.ui.galrator.PaperLibSearchActivity;
import com.welveno.cad.ui.galrator.PaperLibSearchHistoryAdapter;
import com.welveno.cad.ui.mine.MineFragment;
import com.welveno.cad.ui.news.NewsAdapter;
import com.welveno.cad.ui.news.NewsDetailActivity;
import com.welveno.cad.ui.news.NewsFragment;
import com.welveno.cad.ui.search.FileSearchHistoryFragment;
import com.welveno.cad.ui.search.FileSearchHistoryAdapter;
import com.welveno.cad.vm.FileSearchViewModel;
import com.welveno.cad.vm.PaperLibSearchViewModel;
import com.welveno.cadlib.ac.DwgFunctionAdapter;
import com.welveno.cadlib.ac.DwgLayerAdapter;

import java.util.List;

import android.widget.PopupWindow;

import dwg.TipLayoutListener;
import app.dwg.LayerPopupItem;
import app.dwg.LayerPopupWindow;
import app.viewmodel.flow.FileSearchEmitCoroutine;
import app.viewmodel.flow.PaperLibSearchCoroutine;
import util.ScreenUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One click handler shared by several lists. kind picks the branch, and payload and owner must be
 * the adapter and host types that branch casts to, or a ClassCastException follows. Any kind not
 * listed takes the layer-window branch.
 */
public final class ItemClickDispatcher implements OnItemClickListener {
    /**
     * Fixed per instance; 0, 2, 3, 4, 5, 6 and 7 have their own branches, so kind 1 also takes the
     * default branch.
     */
    public final int kind;
    /**
     * Adapter of the clicked list; getData() at the click position gives the row the branch works
     * on.
     */
    public final Object payload;
    /**
     * Host dialog, fragment, activity or popup window whose state, view model or context the
     * branch uses.
     */
    public final Object owner;

    public ItemClickDispatcher(int kind, Object payload, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int kind = this.kind;
        Object owner = this.owner;
        Object payload = this.payload;
        switch (kind) {
            default: {
                DwgLayerAdapter layerAdapter = (DwgLayerAdapter) payload;
                LayerPopupWindow window = (LayerPopupWindow) owner;
                // Each of these throws if the cast value or the clicked view is null, before any
                // row is read.
                Intrinsics.checkNotNullParameter(layerAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(window, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                List items = layerAdapter.getData();
                LayerPopupItem item = (LayerPopupItem) items.get(position);
                // A focusable window keeps a single selection, while a non-focusable one lets rows
                // toggle on their own.
                if (window.focusable) {
                    // single selection: move the check mark from the previous item
                    int previous = layerAdapter.itemIndex;
                    // itemIndex must already be a valid index into items, or the get below throws.
                    // Example: itemIndex 2 and a click on row 5 clear row 2, set row 5, store 5
                    // and redraw both rows. Clicking the already-selected row clears it and then
                    // sets it again, so it stays selected.
                    layerAdapter.itemIndex = position;
                    LayerPopupItem previousItem = (LayerPopupItem) items.get(previous);
                    previousItem.selected = false;
                    item.selected = true;
                    layerAdapter.notifyItemChanged(previous);
                    layerAdapter.notifyItemChanged(position);
                } else {
                    // Flips only the clicked row, so a second click on the same row deselects it.
                    item.selected ^= true;
                    layerAdapter.notifyItemChanged(position);
                }
                Integer index = position;
                // Called in both modes with the row index, the item carrying its updated selected
                // flag, and the window.
                window.getOnLayerSelected().invoke(index, item, window);
                return;
            }
            case 7: {
                DwgFunctionAdapter functionAdapter = (DwgFunctionAdapter) payload;
                PopupWindow window = (PopupWindow) owner;
                Intrinsics.checkNotNullParameter(functionAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(window, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                ((TipLayoutListener) functionAdapter.getData().get(position)).getClass();
                throw null;
            }
            case 6: {
                FileSearchHistoryAdapter historyAdapter = (FileSearchHistoryAdapter) payload;
                FileSearchHistoryFragment fragment = (FileSearchHistoryFragment) owner;
                Intrinsics.checkNotNullParameter(historyAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // History rows are plain strings; the clicked one becomes the search keyword.
                String keyword = (String) historyAdapter.getData().get(position);
                FileSearchViewModel viewModel = (FileSearchViewModel) fragment.searchViewModel.getValue();
                // The coroutine runs in the view model's scope rather than the fragment's, and the
                // empty context adds nothing to that scope's own context.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> new FileSearchEmitCoroutine(viewModel, keyword).emit((kotlin.coroutines.Continuation) cont));
                return;
            }
            case 5: {
                NewsAdapter newsAdapter = (NewsAdapter) payload;
                Fragment fragment = (NewsFragment) owner;
                Intrinsics.checkNotNullParameter(newsAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                NewsEntity entity = (NewsEntity) newsAdapter.getData().get(position);
                // Rows with itemType 1 ignore the click; any other type opens the detail screen.
                if (entity.itemType != 1) {
                    // requireContext throws if the fragment is not attached to a context.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    Intent intent = new Intent(context, NewsDetailActivity.class);
                    // The whole entity travels under the "data" extra.
                    intent.putExtra("data", entity);
                    context.startActivity(intent);
                }
                return;
            }
            case 4: {
                BaseQuickAdapter mineAdapter = (BaseQuickAdapter) payload;
                MineFragment fragment = (MineFragment) owner;
                Intrinsics.checkNotNullParameter(mineAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                mineAdapter.getData().get(position);
                throw null;
            }
            case 3: {
                PaperLibSearchHistoryAdapter historyAdapter = (PaperLibSearchHistoryAdapter) payload;
                PaperLibSearchActivity activity = (PaperLibSearchActivity) owner;
                Intrinsics.checkNotNullParameter(historyAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                String keyword = (String) historyAdapter.getData().get(position);
                int defaultValue = PaperLibSearchActivity.defaultPosition;
                ((ActivitySearchGalraTorBinding) activity.getBinding()).editSearch.setText(keyword);
                ((ActivitySearchGalraTorBinding) activity.getBinding()).editSearch.clearFocus();
                ScreenUtils.hideSoftInput(activity);
                PaperLibSearchViewModel viewModel = (PaperLibSearchViewModel) activity.getSearchViewModel().getValue();
                // Same launch as the file search history branch, but it emits through the paper
                // library search view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> new PaperLibSearchCoroutine(viewModel, keyword).emit((kotlin.coroutines.Continuation) cont));
                return;
            }
            case 2: {
                HomeContentAdapter contentAdapter = (HomeContentAdapter) payload;
                BaseFileFragment fragment = (HomeFragment) owner;
                Intrinsics.checkNotNullParameter(contentAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                PaperLibEntity entity = (PaperLibEntity) contentAdapter.getData().get(position);
                // Only rows with itemType 0 open the entity dialog; clicks on other types do
                // nothing.
                if (entity.getItemType() == 0) {
                    fragment.showEntityDialog(entity);
                }
                return;
            }
            case 0: {
                BaseQuickAdapter listAdapter = (BaseQuickAdapter) payload;
                FileMoreDialog dialog = (FileMoreDialog) owner;
                int defaultValue = FileMoreDialog.defaultValue;
                Intrinsics.checkNotNullParameter(listAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // The clicked option's type picks the action: 0 rename, 1 toggle coroutine, 2
                // share, 3 delete. Any other type falls to the final return.
                switch (((FileMoreEntity) listAdapter.getData().get(position)).type) {
                    case 3: {
                        PaperLibEntity entity = dialog.paperLibEntity;
                        // This break leaves the option switch, not the deleteType switch, so a
                        // missing entity reaches the final return without dismissing, like the
                        // null checks in the other options.
                        if (entity == null) break;
                        // deleteType 2 opens the view-record confirm dialog and 1 opens the file
                        // confirm dialog; any other value opens nothing.
                        switch (dialog.deleteType) {
                            default: {
                                break;
                            }
                            case 2: {
                                BaseDialogFragment<DialogDeleteViewRecordConfirmBinding> confirmDialog = new DeleteViewRecordConfirmDialog();
                                // Shown through the hosting activity's fragment manager, and
                                // requireActivity throws if this dialog is detached.
                                FragmentManager fragmentManager = dialog.requireActivity().getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                                // The binder's first argument tags the target dialog, as used in
                                // this switch: 0 rename, 1 share, 2 file delete, 3 view-record
                                // delete.
                                confirmDialog.showWithArguments(fragmentManager, new FileMoreBundleBinder(3, entity));
                                break;
                            }
                            case 1: {
                                BaseDialogFragment<DialogDeleteFileConfirmBinding> confirmDialog = new DeleteFileConfirmDialog();
                                FragmentManager fragmentManager = dialog.requireActivity().getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                                confirmDialog.showWithArguments(fragmentManager, new FileMoreBundleBinder(2, entity));
                            }
                        }
                        // Reached for every deleteType once an entity exists, so the options
                        // dialog closes even when no confirm dialog was shown.
                        dialog.dismissAllowingStateLoss();
                        return;
                    }
                    case 2: {
                        PaperLibEntity entity = dialog.paperLibEntity;
                        if (entity == null) return;
                        BaseDialogFragment<DialogShareBinding> shareDialog = new ShareDialog();
                        FragmentManager fragmentManager = dialog.requireActivity().getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        // The new dialog is shown before this one is dismissed.
                        shareDialog.showWithArguments(fragmentManager, new FileMoreBundleBinder(1, entity));
                        dialog.dismissAllowingStateLoss();
                        return;
                    }
                    case 1: {
                        PaperLibEntity entity = dialog.paperLibEntity;
                        if (entity == null) return;
                        // Runs in this dialog's lifecycle scope, and unlike the other options this
                        // branch does not dismiss the dialog itself.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, cont) -> FileMoreToggleCoroutineKt.FileMoreToggleCoroutine(dialog, entity, (kotlin.coroutines.Continuation) cont));
                        return;
                    }
                    case 0: {
                        PaperLibEntity entity = dialog.paperLibEntity;
                        if (entity == null) return;
                        BaseDialogFragment<DialogFileRenameBinding> renameDialog = new FileRenameDialog();
                        FragmentManager fragmentManager = dialog.requireActivity().getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        renameDialog.showWithArguments(fragmentManager, new FileMoreBundleBinder(0, entity));
                        dialog.dismissAllowingStateLoss();
                        return;
                    }
                }
                // Reached for option types without a case, and for the delete option when no
                // entity is set.
                return;
            }
        }
    }
}
