/*
 * Links the permission-explain layout's root and its two text views so callers reach them without
 * findViewById. Both inflate paths end in bind, which looks the views up by id and, when one is
 * absent, throws with that id's resource name; getRoot returns the root the binding was made from.
 */
package com.ddx.cadpicbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/layout_permission_explain.xml}, written by hand in the style of a generated one.
 */
public final class LayoutPermissionExplainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    public LayoutPermissionExplainBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPermissionExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only supplies the root's layout params, leaving
        // attaching to the flag below.
        View root = inflater.inflate(R.layout.layout_permission_explain, parent, false);
        if (attachToParent) {
            // Passing true with a null parent throws here, since parent is dereferenced.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPermissionExplainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block lets every failed lookup jump to one error path while id still names
        // the view that was missing.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new LayoutPermissionExplainBinding((LinearLayout) rootView, content, title);
        }
        // E.g. a missing title view makes this name R.id.title's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
