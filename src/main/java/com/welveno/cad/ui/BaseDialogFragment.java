/*
 * Base class for view-binding dialogs whose window layout comes from overridable hooks: gravity,
 * enter animation, dim amount and a width computed from the screen width. onCreateView inflates
 * the binding and onDestroyView clears it. onViewCreated runs initView and initData, then sets the
 * enter animation and a show listener, and onStart sizes and styles the window. Dismissal hides
 * the keyboard and then runs the dismiss action; show and showWithArguments add the fragment with
 * state loss allowed.
 */
package com.welveno.cad.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.file.DialogShowListener;
import file.WindowAction;
import util.ScreenUtils;

import com.welveno.cad.dialog.FileRenameDialog;
import com.ddx.cadpicbutler.R;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {
    public T binding;

    public int getGravity() {
        return this.defaultGravity;
    }

    /**
     * 17 is Gravity.CENTER (CENTER_HORIZONTAL 1 | CENTER_VERTICAL 16), so dialogs are centred
     * unless getGravity is overridden.
     */
    public final int defaultGravity = 17;

    public int getEnterAnimation() {
        return this.defaultEnterAnimation;
    }

    public final int defaultEnterAnimation = R.style.DialogEnterDefault;

    public int getExitAnimation() {
        return this.defaultExitAnimation;
    }

    public float getDimAmount() {
        return this.dimAmount;
    }

    /**
     * The WindowAction values double as no-argument callbacks, which is why they are returned as
     * Function0.
     */
    public Function0 getShowAction() {
        return this.showAction;
    }

    public Function0 getDismissAction() {
        return this.dismissAction;
    }

    public final int defaultExitAnimation;
    public final float dimAmount;
    public final WindowAction showAction;
    public final WindowAction dismissAction;

    public BaseDialogFragment() {
        this.defaultExitAnimation = R.style.DialogExitDefault;
        this.dimAmount = 0.5f;
        this.showAction = WindowAction.SHOW;
        this.dismissAction = WindowAction.DISMISS;
    }

    /**
     * The default of -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window spans the full
     * width. An override returns pixels instead: for example, screenWidth * 4 / 5 on a 1080-pixel
     * screen gives 864.
     */
    public int calculateWidth(int screenWidth) {
        return -1;
    }

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void dismiss() {
        this.dismissAllowingStateLoss();
    }

    public abstract ViewBinding inflateBinding(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = (T) inflateBinding(inflater);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the fragment from holding the destroyed view tree; binding
        // reads null until the next onCreateView.
        this.binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ScreenUtils.hideSoftInput(activity);
        final Function0 action = this.getDismissAction();
        // Runs on every dismissal, after the keyboard has been hidden.
        action.invoke();
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog fragmentActivity = this.getDialog();
        Window window = null;
        if (fragmentActivity != null) {
            window = fragmentActivity.getWindow();
        }
        if (window != null) {
            final android.view.WindowManager.LayoutParams windowParams = window.getAttributes();
            final Context context = window.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            final int[] screenSize = ScreenUtils.getScreenSize(context);
            // The first entry of the screen size is passed to calculateWidth as the screen width.
            windowParams.width = this.calculateWidth((int) screenSize[0]);
            final Context context1 = window.getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
            ScreenUtils.getScreenSize(context1);
            // The height always wraps the content, whatever width calculateWidth chose.
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowParams);
            window.setDimAmount(this.getDimAmount());
            // A fully transparent background replaces the default dialog frame, so the layout's
            // own shape is what shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(this.getGravity());
            if (this instanceof FileRenameDialog) {
                // Only FileRenameDialog forces the soft keyboard open when its window is shown.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    @Override
    public final void onViewCreated(android.view.View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.initView();
        this.initData();


        // 设置弹窗进入动画
        final Dialog fragmentActivity = this.getDialog();
        if (fragmentActivity != null) {
            final android.view.Window window = fragmentActivity.getWindow();
            if (window != null) {
                // The enter animation style is applied after initView and initData have run.
                window.setWindowAnimations(this.getEnterAnimation());
            }
        }

        final Dialog fragmentActivity1 = this.getDialog();
        if (fragmentActivity1 != null) {
            // The show listener receives the root view as well as this fragment.
            fragmentActivity1.setOnShowListener(new DialogShowListener(this, view));
        }
    }

    /**
     * When argsBuilder is non-null, it fills a new Bundle that becomes the arguments before
     * showing. The tag is the simple class name followed by hashCode, so two live instances of the
     * same class get distinct tags.
     */
    public final void showWithArguments(FragmentManager manager, Function1 argsBuilder) {
        if (argsBuilder != null) {
            final Bundle bundle = new Bundle();
            argsBuilder.invoke(bundle);
            this.setArguments(bundle);
        }
        final Class<? extends BaseDialogFragment> clazz = this.getClass();
        final String tag = clazz.getSimpleName();
        this.show(manager, tag + this.hashCode());
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        try {
            final Object instance = this;
            // Sets the same DialogFragment flags that super.show would set, since this override
            // commits its own transaction. If they cannot be reached, the error is printed and the
            // dialog is still added.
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
        beginTransaction.commitAllowingStateLoss();
    }
}
