/*
 * Binds dialog_vip_open_success: a ConstraintLayout root with a single required TextView, btn_ok.
 * inflate creates the tree and passes it to bind, which finds btn_ok and builds the binding. The
 * same TextView is also stored under a second field name.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/dialog_vip_open_success.xml}, written by hand in the style of a generated one.
 */
public final class DialogVipOpenSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnOk;

    /** The same view as {@link #btnOk}, under the name some callers use. */
    @NonNull
    public final TextView messageText;

    /**
     * This constructor takes the child first and the root second. messageText is not a parameter;
     * it is always filled from btnOk.
     */
    public DialogVipOpenSuccessBinding(@NonNull TextView btnOk, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.messageText = btnOk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the ConstraintLayout itself is returned, and parent must not
        // be null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_vip_open_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipOpenSuccessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            // The arguments follow the constructor's child-then-root order.
            return new DialogVipOpenSuccessBinding(btnOk, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
