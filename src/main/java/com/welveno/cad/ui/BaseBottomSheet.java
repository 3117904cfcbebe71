/*
 * Base class for view-binding bottom sheets. onCreate applies the custom bottom-sheet theme and
 * onCreateView inflates the binding. onViewCreated then runs initView and initData and installs a
 * show listener, and onStart dims the background. Showing and dismissing both tolerate an already
 * saved state, and every dismissal hides the host activity's soft keyboard.
 */
package com.welveno.cad.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.file.BottomSheetShowListener;
import file.WindowAction;
import util.ScreenUtils;

import com.ddx.cadpicbutler.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.lang.reflect.Field;

public abstract class BaseBottomSheet<T extends ViewBinding> extends BottomSheetDialogFragment {
    public static final int DEFAULT_STYLE;

    public T binding;

    /**
     * Background dim level applied to the dialog window in onStart; 0.5 darkens what lies behind
     * the sheet by half.
     */
    public final float dimAmount;
    public final WindowAction enterAnimation;
    public final WindowAction exitAnimation;

    public BaseBottomSheet() {
        this.dimAmount = 0.5f;
        this.enterAnimation = WindowAction.ENTER;
        this.exitAnimation = WindowAction.EXIT;
    }

    @Override
    public final void dismiss() {
        // Routes every dismiss through dismissAllowingStateLoss, so dismissing after
        // onSaveInstanceState does not throw.
        this.dismissAllowingStateLoss();
    }

    public abstract ViewBinding inflateBinding(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because setStyle only takes effect if it is called before the dialog is
        // created.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is ready before onViewCreated, where initView and initData read it.
        this.binding = (T) inflateBinding(inflater);
        final View root = this.binding.getRoot();
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        final FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // requireActivity throws if the sheet is no longer attached to an activity when the
        // dismissal arrives.
        ScreenUtils.hideSoftInput(requireActivity);
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // The dialog window is set up by onStart, which is why the dim level is applied
                // here.
                window.setDimAmount(this.dimAmount);
            }
        }
    }

    @Override
    public final void onViewCreated(android.view.View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.initView();
        this.initData();

        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Installed after initView and initData. It replaces any show listener those methods
            // set on the same dialog, because a dialog holds only one.
            dialog.setOnShowListener(new BottomSheetShowListener(this));
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        try {
            final java.lang.Object instance = this;
            // Sets DialogFragment's private mDismissed and mShownByMe flags the way super.show
            // would, since this override commits the transaction itself. If the fields cannot be
            // reached, the error is printed and the sheet is still added.
            final Field declaredField = DialogFragment.class.getDeclaredField("mDismissed");
            declaredField.setAccessible(true);
            declaredField.set(instance, false);
            final Field declaredField2 = DialogFragment.class.getDeclaredField("mShownByMe");
            declaredField2.setAccessible(true);
            declaredField2.set(instance, true);
        } catch (final Exception exception) {
            exception.printStackTrace();
        }
        final FragmentTransaction beginTransaction = manager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
        beginTransaction.add(this, tag);
        // Allows showing after the host has saved its state, at the risk that the added sheet is
        // not kept in that saved state.
        beginTransaction.commitAllowingStateLoss();
    }

    static {
        DEFAULT_STYLE = 0;
    }
}
