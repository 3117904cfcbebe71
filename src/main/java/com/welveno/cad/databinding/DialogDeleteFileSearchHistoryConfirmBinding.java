/*
 * Binds the delete-search-history confirmation layout. The root is a ConstraintLayout and its two
 * buttons are ShapeTextViews, found by btn_left and btn_right. Either inflate overload produces
 * the tree and calls bind, and bind builds the binding only after both lookups succeed. The layout
 * must therefore contain both ids with these view types.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeTextView;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/dialog_delete_file_search_history_confirm.xml}, written by hand in the style of a generated one.
 */
public final class DialogDeleteFileSearchHistoryConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * findChildViewById is generic, so the declared type is enforced by the cast on assignment in
     * bind. A view with this id that is not a ShapeTextView raises ClassCastException there.
     */
    @NonNull
    public final ShapeTextView btnLeft;

    @NonNull
    public final ShapeTextView btnRight;

    public DialogDeleteFileSearchHistoryConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView btnLeft, @NonNull ShapeTextView btnRight) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteFileSearchHistoryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteFileSearchHistoryConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when non-null, supplies layout params only. addView runs just when
        // attachToParent is true and then needs that parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_delete_file_search_history_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteFileSearchHistoryConfirmBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block exits early on the first null lookup. id then keeps the failing id for
        // the message built after the block.
        missingId: {
            id = R.id.btn_left;
            ShapeTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            ShapeTextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            return new DialogDeleteFileSearchHistoryConfirmBinding((ConstraintLayout) rootView, btnLeft, btnRight);
        }
        // Reached only through a break, so id is always one of the two ids tried above and
        // getResourceName can resolve it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
