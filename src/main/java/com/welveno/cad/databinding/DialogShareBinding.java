/*
 * Binds dialog_share, whose root is a RelativeLayout holding a close ImageView and a TextView with
 * ID tv_wechat. Both inflate overloads lead into bind, which finds the two children in order and
 * passes them, together with the cast root, to the constructor.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/dialog_share.xml}, written by hand in the style of a generated one.
 */
public final class DialogShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvWechat;

    public DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvWechat) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvWechat = tvWechat;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The declared return type is RelativeLayout, narrower than the View that ViewBinding
        // returns, so callers get layout-specific methods without writing a cast.
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        // parent must not be null when attachToParent is true; otherwise this call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            // Unlike most of the bindings beside it, this one casts the root to RelativeLayout.
            // Changing the layout's root element means changing this cast, the rootView field and
            // getRoot together.
            return new DialogShareBinding((RelativeLayout) rootView, ivClose, tvWechat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
