/*
 * Each constructor sets just one field and leaves the other null, so code reading a holder must
 * check which of fragment or activity is set.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Who asks for runtime permissions: a fragment (its activity is then taken from it when the
 * request starts) or an activity.
 */
public final class PermissionHolder {

    public FragmentActivity activity;

    public Fragment fragment;

    public PermissionHolder(Fragment fragment) {
        this.fragment = fragment;
    }

    public PermissionHolder(FragmentActivity activity) {
        this.activity = activity;
    }
}
