/*
 * Gives typed access to the fragment_my_collect layout, where a ConstraintLayout root holds an
 * included empty-view layout, a RecyclerView and a SmartRefreshLayout. Both inflate overloads end
 * in bind. bind finds the three children by ID, wraps the included view in its own binding, and
 * throws with the first missing ID. Here the refresh layout is a child that must be found like the
 * others, not the root.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for {@code res/layout/fragment_my_collect.xml}, written by hand in the style of a generated one.
 */
public final class FragmentMyCollectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutEmptyViewBinding layoutEmptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentMyCollectBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutEmptyViewBinding layoutEmptyView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.layoutEmptyView = layoutEmptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means nothing is attached and the root's layout_ attributes produce no
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned View as the root for bind; if attaching is
        // requested it happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyCollectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.layout_empty_view;
            // The found view is the root of the included layout, and that layout's bind wraps it
            // before the remaining lookups run.
            View layoutEmptyViewView = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyViewView == null) {
                break missingId;
            }
            LayoutEmptyViewBinding layoutEmptyView = LayoutEmptyViewBinding.bind(layoutEmptyViewView);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // refresh_layout is looked up beneath the root; findChildViewById does not match the
            // root itself.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // All three children were found; the cast requires the inflated root to be a
            // ConstraintLayout.
            return new FragmentMyCollectBinding((ConstraintLayout) rootView, layoutEmptyView, recyclerView, refreshLayout);
        }
        // id names the failed lookup; for example, a missing layout_empty_view stops the search
        // before recycler_view and refresh_layout are tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
