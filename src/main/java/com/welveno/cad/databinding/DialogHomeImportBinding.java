/*
 * Binds the home-import dialog layout: a ConstraintLayout root with one ImageView and three
 * TextViews. The inflate overloads produce the tree and delegate to bind. bind checks btn_close,
 * btn_local, btn_qq and btn_wechat in that fixed order and builds the binding only when all four
 * resolve. The first missing id is reported in a NullPointerException.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/dialog_home_import.xml}, written by hand in the style of a generated one.
 */
public final class DialogHomeImportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    /**
     * Declared as a plain TextView. The layout may use any TextView subclass for this id, since
     * the cast in bind accepts subclasses.
     */
    @NonNull
    public final TextView btnLocal;

    @NonNull
    public final TextView btnQq;

    @NonNull
    public final TextView btnWechat;

    /**
     * Stores all four views without validation. The guarantee that none is null comes from bind.
     */
    public DialogHomeImportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull TextView btnLocal, @NonNull TextView btnQq, @NonNull TextView btnWechat) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnLocal = btnLocal;
        this.btnQq = btnQq;
        this.btnWechat = btnWechat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself. attachToParent
        // then controls a separate addView call that needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_home_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeImportBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Four sequential lookups share one id variable. If btn_qq is missing, btn_close and
        // btn_local are found, the break happens with id set to btn_qq, and btn_wechat is never
        // searched.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_local;
            TextView btnLocal = ViewBindings.findChildViewById(rootView, id);
            if (btnLocal == null) {
                break missingId;
            }

            id = R.id.btn_qq;
            TextView btnQq = ViewBindings.findChildViewById(rootView, id);
            if (btnQq == null) {
                break missingId;
            }

            id = R.id.btn_wechat;
            TextView btnWechat = ViewBindings.findChildViewById(rootView, id);
            if (btnWechat == null) {
                break missingId;
            }

            return new DialogHomeImportBinding((ConstraintLayout) rootView, btnClose, btnLocal, btnQq, btnWechat);
        }
        // getResourceName converts the failing id into readable text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
