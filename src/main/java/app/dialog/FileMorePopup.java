/*
 * Popup menu offering rename, delete and share for a file row. The constructor inflates the menu
 * layout and checks that all three entries exist. It then measures the menu and works out a window
 * position beside the anchor, below it if there is room inside the filter layout and above it if
 * not. Each entry is bound to DialogButtonClick with its own index, and the position is kept in a
 * field.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.myfile.FileDialogLauncher;
import app.util.ClickBinder;
import com.ddx.cadpicbutler.R;

import kotlin.jvm.functions.Function1;

public final class FileMorePopup extends PopupWindow {
    public final View anchorView;
    public final Function1 callback;
    /**
     * Window coordinates for the menu's top-left corner, set by the constructor.
     */
    public Point position;

    public FileMorePopup(View anchorView, ConstraintLayout filterLayout, FileDialogLauncher callback) {
        this.anchorView = anchorView;
        this.callback = callback;
        this.position = new Point();
        setOutsideTouchable(true);
        setFocusable(true);
        // A non-null background lets touches outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        // -2 is WRAP_CONTENT, so the popup sizes itself to the inflated menu.
        setWidth(-2);
        setHeight(-2);
        View inflate = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.layout_file_more, null);
        // Tracks which lookup is under way, so the exception below can name the first view that
        // was missing.
        int missingId = R.id.tv_delete;
        TextView tvDelete = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_delete);
        if (tvDelete != null) {
            missingId = R.id.tv_rename;
            TextView tvRename = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_rename);
            if (tvRename != null) {
                missingId = R.id.tv_share;
                TextView tvShare = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_share);
                if (tvShare != null) {
                    FrameLayout frameLayout = (FrameLayout) inflate;
                    setContentView(frameLayout);
                    int[] anchorLocation = new int[2];
                    anchorView.getLocationInWindow(anchorLocation);
                    int[] layoutLocation = new int[2];
                    filterLayout.getLocationInWindow(layoutLocation);
                    int height = filterLayout.getHeight();
                    int width = anchorView.getWidth();
                    int anchorHeight = anchorView.getHeight();
                    // A zero spec is UNSPECIFIED, giving the menu's natural size before it is
                    // shown.
                    frameLayout.measure(0, 0);
                    int measuredWidth = frameLayout.getMeasuredWidth();
                    int measuredHeight = frameLayout.getMeasuredHeight();
                    Context context = anchorView.getContext();
                    // 50 dp in pixels; at density 3.0 this is 150 px kept free above the layout's
                    // bottom edge.
                    int margin = (int) (50 * context.getResources().getDisplayMetrics().density);
                    int anchorY = anchorLocation[1];
                    // Example: layout top 200 and height 1000, anchor y 900 and height 60, margin
                    // 150 gives 1200-900-60-150 = 90; a 120 px menu then goes above at y 780.
                    int spaceBelow = (((height + layoutLocation[1]) - anchorY) - anchorHeight) - margin;
                    // Place the menu below the anchor when it fits, otherwise above it
                    if (spaceBelow > measuredHeight) {
                        // x lines up the menu's right edge with the anchor's right edge: anchor x
                        // 600 plus width 80 minus menu width 300 gives 380.
                        this.position = new Point(anchorLocation[0] - measuredWidth + width, anchorY + anchorHeight);
                    } else {
                        this.position = new Point(anchorLocation[0] - measuredWidth + width, anchorY - measuredHeight);
                    }
                    // Indices 0, 1 and 2 tell DialogButtonClick which entry was tapped.
                    ClickBinder.bind(tvRename, new DialogButtonClick(this, 0));
                    ClickBinder.bind(tvDelete, new DialogButtonClick(this, 1));
                    ClickBinder.bind(tvShare, new DialogButtonClick(this, 2));
                    return;
                }
            }
        }
        // Reached only when one of the three views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
