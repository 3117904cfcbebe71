/*
 * Binds the activity_news_channel layout: two lists and a title bar that is itself wrapped in a
 * LayoutCommonTitleBarBinding. The inflate overloads inflate the layout and pass the tree to bind,
 * which looks up the three required children in order and throws on the first one missing. The
 * title bar is stored under two field names that always point at the same binding object.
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

/**
 * View binding for {@code res/layout/activity_news_channel.xml}, written by hand in the style of a generated one.
 */
public final class ActivityNewsChannelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvAddChannel;

    @NonNull
    public final RecyclerView rvMyChannel;

    @NonNull
    public final LayoutCommonTitleBarBinding titleBar;

    /** The same view as {@link #titleBar}, under the name some callers use. */
    @NonNull
    public final LayoutCommonTitleBarBinding bottomBar;

    /**
     * Takes a single title-bar binding and fills both titleBar and bottomBar from it, so the two
     * can never differ.
     */
    public ActivityNewsChannelBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAddChannel, @NonNull RecyclerView rvMyChannel, @NonNull LayoutCommonTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.rvAddChannel = rvAddChannel;
        this.rvMyChannel = rvMyChannel;
        this.titleBar = titleBar;
        this.bottomBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the root keeps params derived from parent; a true
        // attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_news_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsChannelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in a fixed order and the first null wins: if both lists are absent, the
        // error names rv_add_channel because id is set to it first.
        missingId: {
            id = R.id.rv_add_channel;
            RecyclerView rvAddChannel = ViewBindings.findChildViewById(rootView, id);
            if (rvAddChannel == null) {
                break missingId;
            }

            id = R.id.rv_my_channel;
            RecyclerView rvMyChannel = ViewBindings.findChildViewById(rootView, id);
            if (rvMyChannel == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // The included title bar is found as a plain View and handed to
            // LayoutCommonTitleBarBinding.bind; any exception raised there comes from that
            // binding, not from the missing-view path below.
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            LayoutCommonTitleBarBinding titleBar = LayoutCommonTitleBarBinding.bind(titleBarView);

            return new ActivityNewsChannelBinding((ConstraintLayout) rootView, rvAddChannel, rvMyChannel, titleBar);
        }
        // id still holds the failing lookup here, so the message names exactly the view that broke
        // out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
