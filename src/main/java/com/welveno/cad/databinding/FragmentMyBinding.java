/*
 * Gives typed access to the seventeen required views of the fragment_my layout, whose root is a
 * ConstraintLayout. Among them are a NestedScrollView found as an ordinary child and a second
 * ConstraintLayout, clVip, so the root type and these child types must be kept apart when editing.
 * Both inflate overloads produce a detached root, attach it on request and pass it to bind. bind
 * walks the IDs in a fixed order with one shared id variable. It returns a fully populated binding
 * when all seventeen are present, and otherwise throws with the first missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/fragment_my.xml}, written by hand in the style of a generated one.
 */
public final class FragmentMyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView adContainer;

    @NonNull
    public final TextView btnAbout;

    @NonNull
    public final TextView btnAgreement;

    @NonNull
    public final TextView btnFeedback;

    @NonNull
    public final TextView btnPrivacy;

    @NonNull
    public final TextView btnQuit;

    @NonNull
    public final TextView btnStar;

    @NonNull
    public final TextView btnUnregister;

    @NonNull
    public final TextView btnUs;

    @NonNull
    public final TextView btnVip;

    @NonNull
    public final ConstraintLayout clVip;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserNameDesc;

    @NonNull
    public final TextView tvVipDesc;

    /**
     * Takes the root plus seventeen children in the same order bind finds them; each field is
     * final and assigned once, and nothing is checked at runtime beyond what the caller passes.
     */
    public FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adContainer, @NonNull TextView btnAbout, @NonNull TextView btnAgreement, @NonNull TextView btnFeedback, @NonNull TextView btnPrivacy, @NonNull TextView btnQuit, @NonNull TextView btnStar, @NonNull TextView btnUnregister, @NonNull TextView btnUs, @NonNull TextView btnVip, @NonNull ConstraintLayout clVip, @NonNull ImageView ivAvatar, @NonNull LinearLayout llUserInfo, @NonNull NestedScrollView scrollView, @NonNull TextView tvUserName, @NonNull TextView tvUserNameDesc, @NonNull TextView tvVipDesc) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnAbout = btnAbout;
        this.btnAgreement = btnAgreement;
        this.btnFeedback = btnFeedback;
        this.btnPrivacy = btnPrivacy;
        this.btnQuit = btnQuit;
        this.btnStar = btnStar;
        this.btnUnregister = btnUnregister;
        this.btnUs = btnUs;
        this.btnVip = btnVip;
        this.clVip = clVip;
        this.ivAvatar = ivAvatar;
        this.llUserInfo = llUserInfo;
        this.scrollView = scrollView;
        this.tvUserName = tvUserName;
        this.tvUserNameDesc = tvUserNameDesc;
        this.tvVipDesc = tvVipDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so nothing is attached and no parent-derived layout params
        // are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the layout root, which bind later casts
        // to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            // Only taken when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Lookups run through ad_container, the nine btn_ views, cl_vip, iv_avatar,
            // ll_user_info and scroll_view, then the three tv_ views; the first null leaves the
            // block.
            id = R.id.ad_container;
            // The generic lookup casts on assignment, so a view with this ID that is not a
            // CardView throws ClassCastException.
            CardView adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.btn_about;
            TextView btnAbout = ViewBindings.findChildViewById(rootView, id);
            if (btnAbout == null) {
                break missingId;
            }

            id = R.id.btn_agreement;
            TextView btnAgreement = ViewBindings.findChildViewById(rootView, id);
            if (btnAgreement == null) {
                break missingId;
            }

            id = R.id.btn_feedback;
            TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnFeedback == null) {
                break missingId;
            }

            id = R.id.btn_privacy;
            TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacy == null) {
                break missingId;
            }

            id = R.id.btn_quit;
            TextView btnQuit = ViewBindings.findChildViewById(rootView, id);
            if (btnQuit == null) {
                break missingId;
            }

            id = R.id.btn_star;
            TextView btnStar = ViewBindings.findChildViewById(rootView, id);
            if (btnStar == null) {
                break missingId;
            }

            id = R.id.btn_unregister;
            TextView btnUnregister = ViewBindings.findChildViewById(rootView, id);
            if (btnUnregister == null) {
                break missingId;
            }

            id = R.id.btn_us;
            TextView btnUs = ViewBindings.findChildViewById(rootView, id);
            if (btnUs == null) {
                break missingId;
            }

            id = R.id.btn_vip;
            TextView btnVip = ViewBindings.findChildViewById(rootView, id);
            if (btnVip == null) {
                break missingId;
            }

            // clVip is a ConstraintLayout child found by ID; it is a different view from the
            // ConstraintLayout root cast below.
            id = R.id.cl_vip;
            ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
            if (clVip == null) {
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

            // scroll_view is searched beneath the root like any other child; the root itself is
            // the ConstraintLayout, not this NestedScrollView.
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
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

            id = R.id.tv_vip_desc;
            TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDesc == null) {
                break missingId;
            }

            // All seventeen children were found; the cast to ConstraintLayout applies to the root
            // only and throws ClassCastException if the layout root is another type.
            return new FragmentMyBinding((ConstraintLayout) rootView, adContainer, btnAbout, btnAgreement, btnFeedback, btnPrivacy, btnQuit, btnStar, btnUnregister, btnUs, btnVip, clVip, ivAvatar, llUserInfo, scrollView, tvUserName, tvUserNameDesc, tvVipDesc);
        }
        // id is overwritten before each lookup, so it names exactly the one that failed; for
        // example, if btn_quit is absent, the message names btn_quit even when later IDs are also
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
