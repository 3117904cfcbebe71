/*
 * Flow collector for the main screen whose type chooses how each emitted value is handled. Type 0
 * takes a tab index and syncs the tab bar to it. Type 1 takes an import result and either requests
 * a banner ad or shows a failure toast. Any other type takes a Boolean and resets the per-tab ad
 * record. Each emission is handled at once and returns Unit without suspending.
 */
package app.ui.main;

import android.util.SparseBooleanArray;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ad.AdBannerLoader;

import callback.AdCallback;

import kotlin.jvm.internal.Intrinsics;

import com.welveno.cad.databinding.ActivityMainBinding;
import com.welveno.cad.ui.TabSwitchInsertAdViewModel;
import com.welveno.cad.ui.main.MainActivity;

import app.core.AppUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.model.ImportResult;

import kotlin.Unit;
import com.blankj.utilcode.util.ToastUtils;

public final class MainTabCollector implements FlowCollector {
    public final int type;
    public final MainActivity activity;

    public MainTabCollector(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.type) {
            case 0: {
                int intValue = ((Number) value).intValue();
                // The tab is selected only when the pager is on a different page, so an emission
                // that matches the current page does nothing.
                if (((ActivityMainBinding) mainActivity.getBinding()).viewPager.getCurrentItem() != intValue) {
                    ((ActivityMainBinding) mainActivity.getBinding()).tabBar.selectTab(intValue, true, false);
                }
                return unit;
            }
            case 1: {
                ImportResult result = (ImportResult) value;
                if (result != null) {
                    // The stored result is reset to null before acting on it, and a null emission
                    // skips this branch.
                    mainActivity.getViewModel().emitImportResult(null);
                    if (result.success) {
                        FragmentActivity topActivity = AppUtils.getTopActivity();
                        // With no top activity, a successful import is dropped without an ad
                        // request.
                        if (topActivity != null) {
                            AdBannerLoader loader = mainActivity.getAdHelper();
                            FragmentManager supportFragmentManager = topActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                            loader.requestBannerAd(topActivity, supportFragmentManager,
                                    new AdCallback(1, result, topActivity, mainActivity));
                        }
                    } else {
                        ToastUtils.showLong("文件导入失败");
                    }
                }
                return unit;
            }
            default: {
                ((Boolean) value).getClass();
                // The value is cast to Boolean but not used; the tab ad states are cleared and
                // only key 0 is set back to false.
                SparseBooleanArray states =
                        mainActivity.getTabSwitchViewModel().tabAdShown;
                states.clear();
                states.put(0, false);
                return unit;
            }
        }
    }
}
