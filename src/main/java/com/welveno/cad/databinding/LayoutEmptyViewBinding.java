/*
 * Binds the layout_empty_view layout, a NestedScrollView with an ad CardView and a tip text.
 * Besides being inflated on its own, its bind is called by the fragment bindings that include this
 * layout. They pass the included view as root, so the lookups run inside that subtree. Both
 * rootView and its alias root are public, so holders of the nested binding can reach the scroll
 * view directly.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/layout_empty_view.xml}, written by hand in the style of a generated one.
 */
public final class LayoutEmptyViewBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final CardView adContainer;

    @NonNull
    public final TextView tipText;

    /** The same view as the root view, under the name some callers use. */
    @NonNull
    public final NestedScrollView root;

    public LayoutEmptyViewBinding(@NonNull NestedScrollView rootView, @NonNull CardView adContainer, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.tipText = tipText;
        // root is set from the same argument as rootView, so both fields and getRoot return one
        // object.
        this.root = rootView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.ad_container;
            CardView adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.tip_text;
            // When called from a parent binding, a missing tip_text makes this throw with
            // tip_text's name. The failure then points at the included layout rather than the
            // parent.
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            // The cast needs the root to be a NestedScrollView. For an included layout, that root
            // is the view the parent found under layout_empty_view.
            return new LayoutEmptyViewBinding((NestedScrollView) rootView, adContainer, tipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
