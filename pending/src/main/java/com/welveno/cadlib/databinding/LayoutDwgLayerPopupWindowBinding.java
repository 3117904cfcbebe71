package com.welveno.cadlib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutDwgLayerPopupWindowBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Only the root layout is kept. The recycler and text views are accepted but not stored.
     */
    public LayoutDwgLayerPopupWindowBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView) {
        this.rootLayout = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the ConstraintLayout passed to the constructor.
        return this.rootLayout;
    }
}
