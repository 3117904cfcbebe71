/*
 * Holds the main screen's tab segment and ViewPager2 from activity_main. inflate creates the tree
 * and returns through bind, which finds tab_segment and then view_pager, throwing with the first
 * missing ID. The tab segment is also stored in tabBar, so both fields refer to one widget.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

/**
 * View binding for {@code res/layout/activity_main.xml}, written by hand in the style of a generated one.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * QMUITabSegment2 comes from the QMUI library; the view with ID tab_segment must be of that
     * type for the assignment in bind to succeed.
     */
    @NonNull
    public final QMUITabSegment2 tabSegment;

    @NonNull
    public final ViewPager2 viewPager;

    /** The same view as {@link #tabSegment}, under the name some callers use. */
    @NonNull
    public final QMUITabSegment2 tabBar;

    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull QMUITabSegment2 tabSegment, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabSegment = tabSegment;
        this.viewPager = viewPager;
        // tabBar is set from the same argument, so tabSegment == tabBar always holds for instances
        // built here.
        this.tabBar = tabSegment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so adding the root to a container is left to
     * the caller.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If both views are missing, the error names tab_segment, since it is checked first and
        // the block exits there.
        missingId: {
            id = R.id.tab_segment;
            QMUITabSegment2 tabSegment = ViewBindings.findChildViewById(rootView, id);
            if (tabSegment == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, tabSegment, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
