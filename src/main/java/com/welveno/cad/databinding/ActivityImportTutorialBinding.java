/*
 * Binds the import-tutorial screen, whose root is a LinearLayout rather than the ConstraintLayout
 * the other screens here use. It keeps two images and four text views found in the inflated tree.
 * inflate builds the tree and routes it through bind, and bind walks six required IDs in order and
 * either returns a full binding or throws with the ID of the first one absent.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/activity_import_tutorial.xml}, written by hand in the style of a generated one.
 */
public final class ActivityImportTutorialBinding implements ViewBinding {
    /**
     * Because the root is a LinearLayout, getRoot returns that type, so callers get a LinearLayout
     * without casting.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivYindao;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvJump;

    @NonNull
    public final TextView tvTitle;

    public ActivityImportTutorialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivYindao, @NonNull TextView tvContent, @NonNull TextView tvContentTitle, @NonNull TextView tvJump, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivYindao = ivYindao;
        this.tvContent = tvContent;
        this.tvContentTitle = tvContentTitle;
        this.tvJump = tvJump;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImportTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added to parent as its last child, and bind still
     * runs on the inflated root, not on parent.
     */
    @NonNull
    public static ActivityImportTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_import_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImportTutorialBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Six lookups, with iv_back first and tv_title last; a layout missing both tv_content and
        // tv_jump reports tv_content, because it is checked earlier.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_yindao;
            ImageView ivYindao = ViewBindings.findChildViewById(rootView, id);
            if (ivYindao == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_content_title;
            TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = R.id.tv_jump;
            TextView tvJump = ViewBindings.findChildViewById(rootView, id);
            if (tvJump == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast succeeds only if activity_import_tutorial's root is a LinearLayout;
            // changing the root element's type in the layout means changing this class too.
            return new ActivityImportTutorialBinding((LinearLayout) rootView, ivBack, ivYindao, tvContent, tvContentTitle, tvJump, tvTitle);
        }
        // Builds a readable message from the numeric ID, for example text ending in id/tv_jump
        // when that view is absent; the exception type is NullPointerException even though nothing
        // was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
