/*
 * Binds the loading dialog layout, whose root is a QMUIConstraintLayout rather than a plain
 * ConstraintLayout, together with a QMUILoadingView and a TextView. inflate builds the tree and
 * passes it to bind. bind finds loading_view and tv_tip before constructing the binding. The text
 * view is exposed twice, as tvTip and tvMessage, both holding the same reference.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;

/**
 * View binding for {@code res/layout/dialog_loading.xml}, written by hand in the style of a generated one.
 */
public final class DialogLoadingBinding implements ViewBinding {
    /**
     * getRoot overrides ViewBinding's View-returning method with this narrower type, so callers
     * get the QMUIConstraintLayout without casting.
     */
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final QMUILoadingView loadingView;

    @NonNull
    public final TextView tvTip;

    /** The same view as {@link #tvTip}, under the name some callers use. */
    @NonNull
    public final TextView tvMessage;

    /**
     * tvMessage is not a separate parameter. It is assigned from tvTip, so the two fields can
     * never refer to different views.
     */
    public DialogLoadingBinding(@NonNull QMUIConstraintLayout rootView, @NonNull QMUILoadingView loadingView, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.tvTip = tvTip;
        this.tvMessage = tvTip;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached. A non-null parent only provides layout params unless attachToParent
        // is true, in which case addView attaches the root and parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Looks up loading_view, then tv_tip. A break leaves id on the failed lookup, so the
        // message names that view.
        missingId: {
            id = R.id.loading_view;
            QMUILoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The root must be a QMUIConstraintLayout. Any other root type fails here with
            // ClassCastException.
            return new DialogLoadingBinding((QMUIConstraintLayout) rootView, loadingView, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
