/*
 * Base class for view-binding fragments. The binding is inflated in onCreateView and cleared in
 * onDestroyView. onViewCreated runs initView, launches an init coroutine and then runs initData.
 * onResume calls onFirstResume once per fragment instance, guarded by dataLoaded, and the shared
 * view model is injected lazily on first use.
 */
package com.welveno.cad.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import common.AppContext;
import app.core.MainViewModel;
import app.dialog.KoinInjectLazy;
import file.FragmentInitJob;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    /**
     * Set on the first onResume and never reset here, so a recreated view does not trigger
     * onFirstResume again.
     */
    public boolean dataLoaded;

    public final Lazy viewModel;
    public T binding;

    public BaseFragment() {
        this.dataLoaded = false;
        // Resolved through KoinInjectLazy, under synchronization, on the first getViewModel call.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinInjectLazy(this, 20));
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    @Override
    public final android.view.View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = (T) this.inflateBinding(inflater);
        android.view.View view = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view tree; binding reads null until the next
        // onCreateView.
        this.binding = null;
    }

    /** The status bar look this fragment wants; the app's default unless overridden. */
    public config.StatusBarConfig getStatusBarConfig() {
        // AppContext supplies this default; subclasses override the method to ask for a different
        // status bar.
        return AppContext.defaultStatusBarConfig();
    }

    public void onFirstResume() {

    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.dataLoaded) {
            return;
        }
        this.dataLoaded = true;
        this.onFirstResume();
    }

    public abstract ViewBinding inflateBinding(android.view.LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    @Override
    public final void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.initView();
        // Uses the fragment's lifecycle scope rather than the view's, so the job lives until the
        // fragment itself is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentInitJob(this, null));
        this.initData();
    }
}
