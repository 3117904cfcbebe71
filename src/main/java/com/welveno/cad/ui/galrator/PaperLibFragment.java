/*
 * Builds the paper library tab: inflateBinding pulls the search row, tab indicator and pager out
 * of the inflated layout, and onFirstResume wires them together using the binding that
 * inflateBinding produced. A click on the search row runs a search action, the pager hosts seven
 * inner fragments, and a page-change callback keeps the indicator's highlighted title in step with
 * the pager. The title list and the fragment list are matched by index, so both must keep the same
 * length and order.
 */
package com.welveno.cad.ui.galrator;

import common.IndicatorNavigatorAdapter;

import app.util.ClickBinder;

import factory.PaperLibInnerFactory;

import app.galrator.OpenPaperSearchAction;
import app.galrator.ServiceLookup;

import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.LazyThreadSafetyMode;

import com.welveno.cad.databinding.FragmentPaperLibBinding;
import com.welveno.cad.ui.BaseFragment;
import com.welveno.cad.utils.IndicatorPageChangeCallback;
import com.welveno.cad.views.ViewPagerFragmentAdapter;
import com.ddx.cadpicbutler.R;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import kotlin.LazyKt;

/**
 * 图纸库的 TAB 页
 */
public final class PaperLibFragment extends BaseFragment<FragmentPaperLibBinding> {

    public PaperLibFragment() {
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this, 0));
    }

    @Override
    public void onFirstResume() {
        // 监听点击搜索
        LinearLayout llSearch = binding.llSearch;
        ClickBinder.bind(llSearch, new OpenPaperSearchAction(this));

        // 初始化内部 ViewPager + MagicIndicator
        FragmentPaperLibBinding binding = this.binding;
        // Factory arguments run 0, 2, 3, 1, 4, 5, 6, so pager position 1 holds newInstance(2) and
        // is paired with the second title; moving an entry here without moving its title would
        // mislabel the page.
        List fragments = CollectionsKt.listOf(new PaperLibInnerFragment[]{PaperLibInnerFactory.newInstance(0), PaperLibInnerFactory.newInstance(2), PaperLibInnerFactory.newInstance(3), PaperLibInnerFactory.newInstance(1), PaperLibInnerFactory.newInstance(4), PaperLibInnerFactory.newInstance(5), PaperLibInnerFactory.newInstance(6)});
        ViewPager2 viewPager2 = binding.viewPager;
        // The limit equals the page count (7), so the pager keeps every page alive once it has
        // been created instead of destroying distant ones.
        viewPager2.setOffscreenPageLimit(fragments.size());
        viewPager2.setAdapter(new ViewPagerFragmentAdapter(this, fragments));
        MagicIndicator magicIndicator = this.binding.magicIndicator;
        ViewPager2 viewPager = this.binding.viewPager;
        // These seven titles line up by index with the fragment list above.
        List strings = CollectionsKt.listOf(new String[]{
                "全部",
                "飞机",
                "植物",
                "餐具",
                "床铺",
                "船只",
                "其他"
        });
        CommonNavigator commonNavigator = new CommonNavigator(magicIndicator.getContext());
        // With adjust mode off, titles keep their own width and the strip scrolls instead of
        // splitting the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new IndicatorNavigatorAdapter(strings, 15, magicIndicator, viewPager, 1));
        magicIndicator.setNavigator(commonNavigator);
        // Without this callback, swiping the pager would leave the indicator on its old title.
        viewPager.registerOnPageChangeCallback(new IndicatorPageChangeCallback(magicIndicator));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    /**
     * Each required child is looked up in turn, and id is advanced before each lookup, so the
     * exception names the first missing view. For example, if ll_search exists but magic_indicator
     * does not, the message reports magic_indicator. The layout root must be a LinearLayout,
     * because the binding constructor receives it through that cast.
     */
    @Override
    public FragmentPaperLibBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_paper_lib, null, false);
        int id = R.id.ll_search;
        LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_search);
        if (llSearch != null) {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, R.id.magic_indicator);
            if (magicIndicator != null) {
                id = R.id.view_pager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
                if (viewPager != null) {
                    return new FragmentPaperLibBinding((LinearLayout) view, llSearch, magicIndicator, viewPager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
