/*
 * Binds the file-more dialog layout: a ConstraintLayout root holding an ImageView close control
 * and a RecyclerView. inflate builds the tree and passes it to bind. bind resolves btn_close, then
 * recycler_view, and constructs the binding only if both exist. Callers receive direct typed
 * references for wiring click handling and list contents.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/dialog_file_more.xml}, written by hand in the style of a generated one.
 */
public final class DialogFileMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    /**
     * The binding only holds this list view. Adapter and layout manager setup are left to whoever
     * uses the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public DialogFileMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFileMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFileMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the layout's own root instead of the
        // parent. Attaching happens below only when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_file_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFileMoreBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id before searching, so a break leaves it on the missing view. For
        // example, with recycler_view absent, the message names recycler_view even though
        // btn_close was found.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new DialogFileMoreBinding((ConstraintLayout) rootView, btnClose, recyclerView);
        }
        // The id is turned into its resource name here, at failure time, so the successful path
        // pays no lookup cost.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
