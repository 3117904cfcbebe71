/*
 * Binds the activity_search_galra_tor layout, which pairs a search input row with a history
 * section (container, title, delete icon, list) and a results list. The inflate overloads inflate
 * the layout and route the root to bind, which resolves nine children in a fixed order and
 * constructs the binding only once all are found. A missing child stops the lookup at that point
 * and raises a NullPointerException with its resource name. The input field is exposed under three
 * names, all assigned from one argument, so any of them reaches the same EditText.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/activity_search_galra_tor.xml}, written by hand in the style of a generated one.
 */
public final class ActivitySearchGalraTorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested inside the root and looked up by id like any other child; it is a
     * different view from rootView.
     */
    @NonNull
    public final ConstraintLayout clSearchHistory;

    @NonNull
    public final AppCompatEditText etInput;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Declared as TextView despite the iv prefix, so the lookup for iv_search casts to TextView.
     */
    @NonNull
    public final TextView ivSearch;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView tvHistoryTitle;

    /** The same view as {@link #etInput}, under the name some callers use. */
    @NonNull
    public final AppCompatEditText c;

    /** The same view as {@link #etInput}, under the name some callers use. */
    @NonNull
    public final AppCompatEditText editSearch;

    /**
     * Nine views come in as parameters; c and editSearch are not parameters but copies of etInput
     * assigned at the end.
     */
    public ActivitySearchGalraTorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSearchHistory, @NonNull AppCompatEditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull TextView ivSearch, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvHistory, @NonNull View statusBarView, @NonNull TextView tvHistoryTitle) {
        this.rootView = rootView;
        this.clSearchHistory = clSearchHistory;
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivSearch = ivSearch;
        this.rvContent = rvContent;
        this.rvHistory = rvHistory;
        this.statusBarView = statusBarView;
        this.tvHistoryTitle = tvHistoryTitle;
        this.c = etInput;
        this.editSearch = etInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchGalraTorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchGalraTorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attaching is done below, so the same bind call handles
        // both attached and detached roots. A true attachToParent with a null parent fails in
        // addView.
        View root = inflater.inflate(R.layout.activity_search_galra_tor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchGalraTorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Order matters only for which error is reported: the first absent id in this sequence is
        // the one named, so cl_search_history is reported before et_input if both are gone.
        missingId: {
            id = R.id.cl_search_history;
            ConstraintLayout clSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (clSearchHistory == null) {
                break missingId;
            }

            id = R.id.et_input;
            AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_search;
            TextView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.rv_history;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tv_history_title;
            TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryTitle == null) {
                break missingId;
            }

            // All nine lookups succeeded; the cast assumes the layout's root element is a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new ActivitySearchGalraTorBinding((ConstraintLayout) rootView, clSearchHistory, etInput, ivBack, ivDelete, ivSearch, rvContent, rvHistory, statusBarView, tvHistoryTitle);
        }
        // id is whatever was assigned just before the failed lookup, so getResourceName resolves
        // the name of that one view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
