/*
 * Finds the contact-us screen's save button, back icon and title text in an inflated layout and
 * holds them for the screen's code. inflate builds the tree from the layout resource and hands it
 * to bind, which either returns a complete binding or throws, so a half-filled result never
 * exists.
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
import com.allen.library.shape.ShapeTextView;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/activity_contact_us.xml}, written by hand in the style of a generated one.
 */
public final class ActivityContactUsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ShapeTextView comes from an external shape library; the lookup's result is assigned to this
     * type, so the layout's btn_save element must be this class or a subclass.
     */
    @NonNull
    public final ShapeTextView btnSave;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    public ActivityContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView btnSave, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build the root's layout parameters
        // from the parent's type, even though the view comes back detached.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order btn_save, iv_back, tv_title; if both iv_back and tv_title are
        // absent, the error reports iv_back, because the block stops at the first miss.
        missingId: {
            id = R.id.btn_save;
            ShapeTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires activity_contact_us to have a ConstraintLayout root; any other
            // root type fails here with ClassCastException, after all the children were found.
            return new ActivityContactUsBinding((ConstraintLayout) rootView, btnSave, ivBack, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
