/*
 * Handles taps on rows of the file list and on their child views for the fragment. Both handlers
 * look up the tapped entity in the stored adapter's data by position, so position must be a valid
 * index into that list. Row taps open the entity dialog only for item types 0 and 10. Child taps
 * route by view id to the fragment's processItem, a popup menu or a share dialog, and ignore any
 * other id.
 */
package app.myfile;

import app.dialog.FileMoreBundleBinder;
import app.dialog.FileMorePopup;

import android.graphics.Point;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.cad.databinding.FragmentMyFileInnerBinding;
import com.welveno.cad.dialog.ShareDialog;
import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.BaseFileFragment;
import com.welveno.cad.ui.myfile.MyFileInnerFragment;
import com.welveno.cad.ui.myfile.MyFileAdapter;
import com.ddx.cadpicbutler.R;
import kotlin.jvm.internal.Intrinsics;

public final class MyFileItemClickListener implements OnItemClickListener, OnItemChildClickListener {

    public final MyFileAdapter listAdapter;

    public final MyFileInnerFragment fragment;

    public MyFileItemClickListener(MyFileAdapter listAdapter, MyFileInnerFragment fragment) {
        this.listAdapter = listAdapter;
        this.fragment = fragment;
    }

    // Child view clicks: collect, more menu and share.
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The entity comes from this listener's own adapter, not from the adapter argument, which
        // is only passed on to processItem.
        BaseQuickAdapter listAdapter = this.listAdapter;
        Intrinsics.checkNotNullParameter(listAdapter, "$this_apply");
        MyFileInnerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        PaperLibEntity paperLibEntity = (PaperLibEntity) listAdapter.getData().get(position);
        int id = view.getId();
        // The collect icon skips the whole if block and ends at processItem at the bottom; the
        // more and share icons return before reaching it.
        if (id != R.id.iv_collect) {
            if (id == R.id.iv_more) {
                // The binding must still be set, as it is while the fragment's view exists;
                // checkNotNull throws otherwise.
                ViewBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ConstraintLayout root = ((FragmentMyFileInnerBinding) viewBinding).rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The popup is anchored to the tapped icon inside the fragment's root layout and
                // gets a launcher holding the fragment, position and entity.
                FileDialogLauncher fileDialogLauncher = new FileDialogLauncher(fragment, position, paperLibEntity);
                FileMorePopup fileMorePopup = new FileMorePopup(view, root, fileDialogLauncher);
                // A popup already on screen is left as it is; otherwise it appears at the point
                // the popup computed for itself.
                if (!fileMorePopup.isShowing()) {
                    Point point = fileMorePopup.position;
                    int x = point.x;
                    int y = point.y;
                    fileMorePopup.showAtLocation(fileMorePopup.anchorView, 0, x, y);
                    return;
                }
                return;
            } else if (id != R.id.iv_share) {
                return;
            } else {
                ShareDialog shareDialog = new ShareDialog();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // The share dialog is shown through the child fragment manager, with a bundle
                // built from the code 10 and the entity.
                shareDialog.showWithArguments(childFragmentManager, new FileMoreBundleBinder(10, paperLibEntity));
                return;
            }
        }
        fragment.processItem(paperLibEntity, adapter, position);
    }

    // Item clicks open the entry when it is shown as a list or grid item.
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BaseQuickAdapter listAdapter = this.listAdapter;
        Intrinsics.checkNotNullParameter(listAdapter, "$this_apply");
        BaseFileFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        PaperLibEntity paperLibEntity = (PaperLibEntity) listAdapter.getData().get(position);
        // Entities of any other item type, such as 1, do nothing on a row tap.
        if (paperLibEntity.getItemType() == 0 || paperLibEntity.getItemType() == 10) {
            fragment.showEntityDialog(paperLibEntity);
        }
    }
}
