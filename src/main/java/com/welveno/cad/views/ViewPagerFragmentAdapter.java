/*
 * Supplies a fixed list of fragments to a ViewPager2 through FragmentStateAdapter, using the
 * fragment manager and lifecycle of a host activity or parent fragment. Each page's item id is its
 * fragment's hashCode. containsItem answers true only for ids recorded when createFragment handed
 * a fragment out, and the base class uses that answer to decide whether a stored fragment still
 * belongs to the adapter.
 */
package com.welveno.cad.views;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerFragmentAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;
    /**
     * An id is appended on every createFragment call and never removed, so it can appear more than
     * once; only membership matters.
     */
    public final ArrayList<Long> itemIds;

    public ViewPagerFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<? extends Fragment> list) {
        super(fragmentManager, lifecycle);
        this.fragments = new ArrayList<>();
        this.itemIds = new ArrayList<>();
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        this.fragments.addAll(list);
    }

    public ViewPagerFragmentAdapter(FragmentActivity activity, List<? extends Fragment> list) {
        // Pages are hosted by the activity's support fragment manager and follow the activity's
        // lifecycle.
        this(supportFragmentManagerOf(activity), activityLifecycle(activity), list);
    }

    private static FragmentManager childFragmentManagerOf(Fragment frag) {
        Intrinsics.checkNotNullParameter(frag, "frag");
        FragmentManager childFragmentManager = frag.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        return childFragmentManager;
    }

    private static Lifecycle fragmentLifecycle(Fragment frag) {
        Intrinsics.checkNotNullParameter(frag, "frag");
        Lifecycle lifecycle = frag.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        return lifecycle;
    }

    private static FragmentManager supportFragmentManagerOf(FragmentActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        FragmentManager supportFragmentManager = act.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        return supportFragmentManager;
    }

    private static Lifecycle activityLifecycle(FragmentActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        Lifecycle lifecycle = act.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        return lifecycle;
    }

    @Override
    public final boolean containsItem(long itemId) {
        return this.itemIds.contains(Long.valueOf(itemId));
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment frag = this.fragments.get(position);
        ArrayList<Long> arrayList = this.itemIds;
        Intrinsics.checkNotNullParameter(frag, "frag");
        // The same instance is returned every time rather than a new one, so the recorded id
        // matches getItemId for this position.
        arrayList.add(Long.valueOf((long) frag.hashCode()));
        return frag;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final long getItemId(int position) {
        Fragment frag = this.fragments.get(position);
        Intrinsics.checkNotNullParameter(frag, "frag");
        return (long) frag.hashCode();
    }

    public ViewPagerFragmentAdapter(Fragment fragment, List<? extends Fragment> list) {
        // Nested pages are hosted by the parent's child fragment manager and follow that
        // fragment's lifecycle.
        this(childFragmentManagerOf(fragment), fragmentLifecycle(fragment), list);
    }
}
