/*
 * Gives typed access to the twelve required views of the fragment_mine layout, which has a
 * NestedScrollView root. Those views are a CardView, a user-info row with avatar and two text
 * labels, and seven RelativeLayout rows. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and then rely on bind. bind fetches the views by ID
 * one after another, holding the ID being sought in a single local, and builds the binding only
 * when none is missing. The first absent view ends the search and is named in the thrown
 * exception.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/fragment_mine.xml}, written by hand in the style of a generated one.
 */
public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CardView adContainer;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final RelativeLayout rlExit;

    @NonNull
    public final RelativeLayout rlGywm;

    @NonNull
    public final RelativeLayout rlShoucang;

    @NonNull
    public final RelativeLayout rlYhxy;

    @NonNull
    public final RelativeLayout rlYjfk;

    @NonNull
    public final RelativeLayout rlYszc;

    @NonNull
    public final RelativeLayout rlZhuxiao;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserNameDesc;

    public FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull CardView adContainer, @NonNull ImageView ivAvatar, @NonNull LinearLayout llUserInfo, @NonNull RelativeLayout rlExit, @NonNull RelativeLayout rlGywm, @NonNull RelativeLayout rlShoucang, @NonNull RelativeLayout rlYhxy, @NonNull RelativeLayout rlYjfk, @NonNull RelativeLayout rlYszc, @NonNull RelativeLayout rlZhuxiao, @NonNull TextView tvUserName, @NonNull TextView tvUserNameDesc) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ivAvatar = ivAvatar;
        this.llUserInfo = llUserInfo;
        this.rlExit = rlExit;
        this.rlGywm = rlGywm;
        this.rlShoucang = rlShoucang;
        this.rlYhxy = rlYhxy;
        this.rlYjfk = rlYjfk;
        this.rlYszc = rlYszc;
        this.rlZhuxiao = rlZhuxiao;
        this.tvUserName = tvUserName;
        this.tvUserNameDesc = tvUserNameDesc;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching, so the root gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the NestedScrollView root itself and not
        // the parent, which is what bind expects.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the root is added as its last
            // child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The twelve lookups run in the same order as the constructor parameters, with
            // ad_container first and tv_user_name_desc last.
            id = R.id.ad_container;
            // The generic lookup casts on assignment, so a view with this ID of another class
            // throws ClassCastException rather than reaching the null check.
            CardView adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ll_user_info;
            LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (llUserInfo == null) {
                break missingId;
            }

            // The seven RelativeLayout rows, rl_exit through rl_zhuxiao, are checked before the
            // two text views, so a missing row stops the search before tv_user_name is tried.
            id = R.id.rl_exit;
            RelativeLayout rlExit = ViewBindings.findChildViewById(rootView, id);
            if (rlExit == null) {
                break missingId;
            }

            id = R.id.rl_gywm;
            RelativeLayout rlGywm = ViewBindings.findChildViewById(rootView, id);
            if (rlGywm == null) {
                break missingId;
            }

            id = R.id.rl_shoucang;
            RelativeLayout rlShoucang = ViewBindings.findChildViewById(rootView, id);
            if (rlShoucang == null) {
                break missingId;
            }

            id = R.id.rl_yhxy;
            RelativeLayout rlYhxy = ViewBindings.findChildViewById(rootView, id);
            if (rlYhxy == null) {
                break missingId;
            }

            id = R.id.rl_yjfk;
            RelativeLayout rlYjfk = ViewBindings.findChildViewById(rootView, id);
            if (rlYjfk == null) {
                break missingId;
            }

            id = R.id.rl_yszc;
            RelativeLayout rlYszc = ViewBindings.findChildViewById(rootView, id);
            if (rlYszc == null) {
                break missingId;
            }

            id = R.id.rl_zhuxiao;
            RelativeLayout rlZhuxiao = ViewBindings.findChildViewById(rootView, id);
            if (rlZhuxiao == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_name_desc;
            TextView tvUserNameDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNameDesc == null) {
                break missingId;
            }

            // All twelve children were found; the cast requires the root to be a NestedScrollView,
            // otherwise it throws ClassCastException.
            return new FragmentMineBinding((NestedScrollView) rootView, adContainer, ivAvatar, llUserInfo, rlExit, rlGywm, rlShoucang, rlYhxy, rlYjfk, rlYszc, rlZhuxiao, tvUserName, tvUserNameDesc);
        }
        // id holds only the failed lookup; for example, if tv_user_name is the only missing view,
        // every earlier lookup succeeded and the message names tv_user_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
