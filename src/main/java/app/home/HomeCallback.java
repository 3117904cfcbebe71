/*
 * A Function0 whose kind picks the work: kind 0 clears the home banner and any other kind does
 * nothing; every call returns Unit.
 */
package app.home;

import android.view.View;

import com.welveno.cad.databinding.FragmentHomeBinding;
import com.welveno.cad.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home tab's callbacks, picked by kind: 0 is the banner's close action, which empties and
 * hides the ad container; 1 is the initializer the tab hands to LazyKt.lazy when it is
 * built, whose value nothing reads.
 */
public final class HomeCallback implements Function0<Object> {

    public final HomeFragment fragment;

    public final int kind;

    public HomeCallback(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            FragmentHomeBinding binding = (FragmentHomeBinding) fragment.binding;
            // A null binding skips both steps.
            if (binding != null) {
                // The views are removed as well as hidden, so the container holds no ad views
                // afterwards.
                binding.adContainer.removeAllViews();
                binding.adContainer.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
