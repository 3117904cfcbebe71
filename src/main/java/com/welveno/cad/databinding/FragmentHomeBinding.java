/*
 * Gives typed access to the seven required views of the fragment_home layout under a LinearLayout
 * root, and exposes one CardView under two field names. Both inflate overloads go through bind.
 * bind finds each view by ID, stops at the first absent one and throws with its resource name; if
 * none is absent it builds the binding. The constructor takes seven children and derives the
 * eighth field from one of them, so callers cannot pass a different view for it.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/fragment_home.xml}, written by hand in the style of a generated one.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView adContainer;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final RelativeLayout llBd;

    @NonNull
    public final LinearLayout llLs;

    @NonNull
    public final RelativeLayout llQq;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RelativeLayout llWx;

    /** The same view as {@link #adContainer}, under the name some callers use. */
    @NonNull
    public final CardView container;

    public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull CardView adContainer, @NonNull ImageView ivNoData, @NonNull RelativeLayout llBd, @NonNull LinearLayout llLs, @NonNull RelativeLayout llQq, @NonNull LinearLayout llSearch, @NonNull RelativeLayout llWx) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ivNoData = ivNoData;
        this.llBd = llBd;
        this.llLs = llLs;
        this.llQq = llQq;
        this.llSearch = llSearch;
        this.llWx = llWx;
        // container is not a constructor argument; it is copied from adContainer, so the two
        // fields always hold the same reference.
        this.container = adContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root's layout_ attributes produce no layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned View as the layout root even when a
        // parent is given, so bind never receives the parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; the root becomes its last child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // container has no lookup of its own and reuses the result of this one.
            id = R.id.ad_container;
            // The generic lookup casts on assignment, so a view with this ID that is not a
            // CardView throws ClassCastException.
            CardView adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.iv_no_data;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.ll_bd;
            RelativeLayout llBd = ViewBindings.findChildViewById(rootView, id);
            if (llBd == null) {
                break missingId;
            }

            id = R.id.ll_ls;
            LinearLayout llLs = ViewBindings.findChildViewById(rootView, id);
            if (llLs == null) {
                break missingId;
            }

            id = R.id.ll_qq;
            RelativeLayout llQq = ViewBindings.findChildViewById(rootView, id);
            if (llQq == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_wx;
            RelativeLayout llWx = ViewBindings.findChildViewById(rootView, id);
            if (llWx == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; llLs and llSearch are
            // separate LinearLayout children, not the root.
            return new FragmentHomeBinding((LinearLayout) rootView, adContainer, ivNoData, llBd, llLs, llQq, llSearch, llWx);
        }
        // id names the first failed lookup in the order ad_container, iv_no_data, ll_bd, ll_ls,
        // ll_qq, ll_search, ll_wx; for example, if ad_container is missing, no later ID is
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
