/*
 * Gives typed access to the views of the fragment_galra_tor_inner layout, whose root is a
 * SmartRefreshLayout holding an included empty-view layout and a RecyclerView. Both inflate
 * overloads end in bind. bind looks up each required child by resource ID in a fixed order, and
 * either builds the binding or throws with the first ID it could not find. The root is never
 * looked up: bind casts it and the constructor stores it twice, once as rootView for getRoot and
 * once as refreshLayout for callers.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for {@code res/layout/fragment_galra_tor_inner.xml}, written by hand in the style of a generated one.
 */
public final class FragmentGalraTorInnerBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LayoutEmptyViewBinding layoutEmptyView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentGalraTorInnerBinding(@NonNull SmartRefreshLayout rootView, @NonNull LayoutEmptyViewBinding layoutEmptyView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        // refreshLayout is the same object as rootView rather than a child found by ID, so bind
        // never searches for it and the two fields always hold one reference.
        this.refreshLayout = rootView;
        this.layoutEmptyView = layoutEmptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalraTorInnerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, nothing is attached and the root's layout_ attributes have no parent
        // to turn them into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGalraTorInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because inflate with true would return the parent
        // instead of the new root; passing the parent still lets it generate layout params for the
        // root.
        View root = inflater.inflate(R.layout.fragment_galra_tor_inner, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; the new root is
            // appended as the parent's last child before binding.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGalraTorInnerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.layout_empty_view;
            // findChildViewById searches beneath rootView, so the root itself is never a match;
            // the first missing ID breaks out to the throw below with id still set to that ID.
            View layoutEmptyViewView = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyViewView == null) {
                break missingId;
            }
            // The found view is the root of the included empty-view layout, so it is passed to
            // that layout's own bind to get a nested binding instead of a raw View.
            LayoutEmptyViewBinding layoutEmptyView = LayoutEmptyViewBinding.bind(layoutEmptyViewView);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a SmartRefreshLayout; any other root type
            // fails here with ClassCastException even when both children were found.
            return new FragmentGalraTorInnerBinding((SmartRefreshLayout) rootView, layoutEmptyView, recyclerView);
        }
        // id still holds the ID whose lookup failed; for example, with recycler_view absent,
        // getResourceName gives its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
