/*
 * Hosts a ViewPager2 whose single page is a MyFileInnerFragment of type 2, in a layout that also
 * holds a MagicIndicator. initData and initView do nothing. The pager is filled on first resume,
 * when the binding is already in place.
 */
package com.welveno.cad.ui.myfile;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welveno.cad.databinding.FragmentMyFileBinding;
import com.welveno.cad.ui.BaseFragment;
import com.welveno.cad.views.ViewPagerFragmentAdapter;
import com.ddx.cadpicbutler.R;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MyFileFragment extends BaseFragment<FragmentMyFileBinding> {
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void onFirstResume() {
        ViewBinding viewBinding = this.binding;
        // Throws if the view binding has not been created yet or has already been released.
        Intrinsics.checkNotNull(viewBinding);
        FragmentMyFileBinding fragmentMyFileBinding = (FragmentMyFileBinding) viewBinding;

        MyFileInnerFragment myFileInnerFragment = new MyFileInnerFragment();
        // In the inner fragment any type other than 4 auto-refreshes on first resume, so this page
        // loads its list by itself.
        myFileInnerFragment.fileType = 2;

        List fragments = CollectionsKt.listOf(myFileInnerFragment);

        // The offscreen limit is set to the page count (1 here), so every page stays attached
        // instead of being recreated.
        fragmentMyFileBinding.viewPager.setOffscreenPageLimit(fragments.size());
        fragmentMyFileBinding.viewPager.setAdapter(new ViewPagerFragmentAdapter(this, fragments));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_my_file, null, false);
        // id follows each lookup, so the exception names the first missing view: magic_indicator,
        // or view_pager if only the pager is absent.
        int id = R.id.magic_indicator;
        MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(view, R.id.magic_indicator);
        if (indicator != null) {
            id = R.id.view_pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
            if (pager != null) {
                return new FragmentMyFileBinding((FrameLayout) view, indicator, pager);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
