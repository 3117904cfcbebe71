/*
 * Base class for view-binding activities. It pins the font scale to 1.0 and registers four result
 * launchers before creation. onCreate then sets a white status bar with dark icons, inflates the
 * binding, calls setupViews, launches an init coroutine and calls setupData, in that order. A
 * touch that lands outside the focused EditText and outside every exempt view hides the soft
 * keyboard, and finishing plays a custom exit animation. File picking and all-files access are
 * offered as flows built on the registered launchers.
 */
package com.welveno.cad.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.collect.FlowMapper;
import common.AppContext;
import app.core.LaunchForResult;
import app.core.MainViewModel;
import app.core.ResultLauncherHolder;
import app.adapter.AdapterInitializer;
import app.dialog.KoinInjectLazy;
import file.ActivityInitJob;
import flow.StateFlowResult;
import util.ScreenUtils;

import com.ddx.cadpicbutler.R;
import com.gyf.immersionbar.OSUtils;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Resolved through KoinInjectLazy, under synchronization, on the first getViewModel call.
     */
    public final Lazy viewModel;

    /**
     * Assigned in onCreate from inflateBinding; getBinding throws if it is read before then.
     */
    public T binding;

    /**
     * This holder and the three below are each registered with this activity in attachBaseContext,
     * which runs before onCreate.
     */
    public final ResultLauncherHolder startActivityHelper;

    public final ResultLauncherHolder requestPermissionHelper;

    public final ResultLauncherHolder allFilesAccessLauncher;

    public final ResultLauncherHolder filePickerLauncher;

    /**
     * A touch that falls inside any of these views keeps the keyboard open; the list starts empty.
     */
    public final ArrayList exemptViews;

    public BaseActivity() {
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinInjectLazy(this, 17));
        LazyKt.lazy(new AdapterInitializer(this, 5));
        this.startActivityHelper = new ResultLauncherHolder();
        this.requestPermissionHelper = new ResultLauncherHolder();
        this.allFilesAccessLauncher = new ResultLauncherHolder();
        this.filePickerLauncher = new ResultLauncherHolder();
        this.exemptViews = new ArrayList();
    }

    /**
     * Returns true when the raw screen point lies outside the view's on-screen rectangle or on its
     * border. Example: a view at (100, 200) sized 50x40 counts x = 100 or x = 150 as outside,
     * while (120, 220) is inside.
     */
    public static boolean isTouchOutside(final View view, final MotionEvent event) {
        final int[] location = {0, 0};
        view.getLocationOnScreen(location);
        final int bottom = view.getHeight() + location[1];
        final int right = view.getWidth() + location[0];
        return (event.getRawX() <= location[0] || event.getRawX() >= right || event.getRawY() <= location[1] || event.getRawY() >= bottom);
    }

    @Override
    public final void attachBaseContext(final Context newBase) {
        final Resources resources = (newBase != null) ? newBase.getResources() : null;
        final Configuration configuration = (resources != null) ? resources.getConfiguration() : null;
        // Copies the incoming configuration and forces fontScale to 1.0, so the system font-size
        // setting does not resize this activity's text. It is applied before
        // super.attachBaseContext because ContextThemeWrapper rejects an override once its
        // resources exist.
        final Configuration mConfiguration = new Configuration(configuration);
        mConfiguration.fontScale = 1.0f;
        this.applyOverrideConfiguration(mConfiguration);
        super.attachBaseContext(newBase);
        this.startActivityHelper.register(this);
        this.requestPermissionHelper.register(this);
        this.allFilesAccessLauncher.register(this);
        this.filePickerLauncher.register(this);
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent event) {
        // Only ACTION_DOWN is examined, so each gesture is judged once at its start. Every event
        // still reaches super afterwards.
        if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            final View focusedView = this.getCurrentFocus();
            if (focusedView instanceof EditText && event != null) {
                // Stays true only when the touch is outside every exempt view; with an empty
                // exempt list it remains true.
                boolean allExemptTouched = true;

                // 检查所有豁免视图是否都不在触摸范围内
                for (final View exemptView : (ArrayList<View>) this.exemptViews) {
                    if (!isTouchOutside(exemptView, event)) {
                        allExemptTouched = false;
                    }
                }

                // 只有当触摸点在焦点EditText外部且在所有豁免视图外部时才隐藏键盘
                // 使用allExemptTouched变量决定是否隐藏键盘
                if (isTouchOutside(focusedView, event) && allExemptTouched) {
                    final Window window = this.getWindow();
                    if (window != null) {
                        android.view.View view = window.getCurrentFocus();
                        // When the window has no focused view, a zero-size EditText tagged
                        // "keyboardTagView" is added to the decor view. It is created once and
                        // found by its tag afterwards, and it takes focus so there is a view whose
                        // window token can be handed to hideSoftInputFromWindow.
                        if (view == null) {
                            final android.view.View decorView = window.getDecorView();
                            final android.view.View tagView = decorView.findViewWithTag("keyboardTagView");
                            if (tagView == null) {
                                final EditText editText = new EditText(window.getContext());
                                editText.setTag("keyboardTagView");
                                ((ViewGroup) decorView).addView(editText, 0, 0);
                                view = editText;
                            } else {
                                view = tagView;
                            }
                            view.requestFocus();
                        }
                        // The input method manager is taken from the application context, not from
                        // this activity.
                        final Object systemService = AppContext.getAppContext().getSystemService("input_method");
                        final InputMethodManager imm = (InputMethodManager) systemService;
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void finish() {
        super.finish();
        // Replaces the default close transition with the slide_still and slide_out_right
        // animations.
        this.overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
    }

    /**
     * onCreate casts the returned binding to T and uses its root as the content view.
     */
    public abstract ViewBinding inflateBinding(LayoutInflater inflater);

    public abstract void setupViews();

    public abstract void setupData();

    public final T getBinding() {
        final T t = this.binding;
        // Throws UninitializedPropertyAccessException when onCreate has not yet assigned the
        // binding.
        if (null == t) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return t;
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        final int colorInt = ContextCompat.getColor(this, android.R.color.white);
        final BarParams barParams = immersionBar.getBarParams();
        // Sets a white status bar background with dark status icons; immersionBar.init applies the
        // setting.
        barParams.statusBarColor = colorInt;
        barParams.statusBarDarkFont = true;
        if (!OSUtils.isMIUI6Later()) {
            OSUtils.isFlymeOS4Later();
        }
        immersionBar.init();

        // 初始化ViewBinding
        LayoutInflater inflater = this.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
        // The binding must exist before setupViews runs, because subclasses reach their views
        // through getBinding.
        this.binding = (T) inflateBinding(inflater);
        this.setContentView(this.getBinding().getRoot());
        this.setupViews();
        // Runs in the lifecycle scope, so the job is cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityInitJob(this, null));
        this.setupData();
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void onStateChanged(boolean isDark) {

    }

    /**
     * Opens the system screen that grants all-files access to this package, through
     * allFilesAccessLauncher. The launch result comes back as a flow wrapped in a FlowMapper.
     */
    public final FlowMapper requestAllFilesAccess() {
        final Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
        final Uri data = Uri.parse("package:" + this.getPackageName());
        intent.setData(data);
        final ResultLauncherHolder launcher = this.allFilesAccessLauncher;
        final LaunchForResult request = new LaunchForResult(launcher, intent, null);
        final StateFlowResult result = ScreenUtils.toFlow(request);
        return new FlowMapper(result, 3);
    }

    public final StateFlowResult pickFile() {
        final Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("*/*");
        final String[] mimeTypes = {"image/x-dwg", "application/octet-stream"};
        intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
        final ResultLauncherHolder launcher = this.filePickerLauncher;
        final LaunchForResult request = new LaunchForResult(launcher, intent, null);
        // The pick result arrives through filePickerLauncher as a StateFlowResult.
        return ScreenUtils.toFlow(request);
    }
}
