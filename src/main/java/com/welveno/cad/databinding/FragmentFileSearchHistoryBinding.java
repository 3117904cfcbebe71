/*
 * Binds fragment_file_search_history, whose root is a NestedScrollView holding a CardView, a clear
 * image, a RecyclerView and a title text. inflate creates the tree and passes it to bind, which
 * looks up the four children in a fixed order and passes them to the constructor in that same
 * order. The constructor also stores the CardView under the field b. Any child that is missing
 * makes bind throw, so a binding is never returned with a field unset.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/fragment_file_search_history.xml}, written by hand in the style of a generated one.
 */
public final class FragmentFileSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CardView adContainer;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final TextView tvHistoryTitle;

    /** The same view as {@link #adContainer}, under the name some callers use. */
    @NonNull
    public final CardView b;

    /**
     * b has no parameter of its own; it is filled from adContainer here. A binding built by hand
     * therefore still has both fields pointing at one CardView.
     */
    public FragmentFileSearchHistoryBinding(@NonNull NestedScrollView rootView, @NonNull CardView adContainer, @NonNull ImageView ivClear, @NonNull RecyclerView rvHistory, @NonNull TextView tvHistoryTitle) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ivClear = ivClear;
        this.rvHistory = rvHistory;
        this.tvHistoryTitle = tvHistoryTitle;
        this.b = adContainer;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFileSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFileSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the NestedScrollView itself, which bind
        // casts. The parent is still passed so that the root gets layout params that suit it.
        View root = inflater.inflate(R.layout.fragment_file_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFileSearchHistoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is overwritten before each lookup and a failed lookup breaks out at once. For
        // example, if ad_container is found but iv_clear is not, the message names iv_clear, and
        // rv_history and tv_history_title are never looked for.
        missingId: {
            id = R.id.ad_container;
            CardView adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.rv_history;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.tv_history_title;
            TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryTitle == null) {
                break missingId;
            }

            // The root must be a NestedScrollView, or this cast throws ClassCastException. The
            // argument order must match the constructor's.
            return new FragmentFileSearchHistoryBinding((NestedScrollView) rootView, adContainer, ivClear, rvHistory, tvHistoryTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
