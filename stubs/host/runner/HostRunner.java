/*
 * Host runner: plays the Android device for the app under Robolectric (the README's start command runs it).
 * It starts the launcher activity from the manifest, then reads commands on standard input and prints what
 * comes back:
 *   tree                the screen's views (class, id name, text): the top activity's window, then its dialogs
 *   click ID-or-TEXT    clicks the view with that id name, or else the first view showing that text
 *   type ID TEXT        sets the text of an input
 *   tap X Y             a finger tap at screen pixels, through the top window (two taps in a row: a double tap)
 *   drag X1 Y1 X2 Y2    one finger moved from the first point to the second
 *   pinch X Y FROM TO   two fingers about X Y, FROM pixels apart moved to TO pixels apart
 *   back                presses back (also leaves the file picker)
 *   shot FILE.png       writes a picture of the screen (Robolectric's native graphics)
 *   open FILE           sends a VIEW intent for the file, as another app does
 *   start CLASS [K=V..] starts a manifest activity as the system does; extras are strings, i:V int, b:V boolean
 *   pick FILE           answers the file picker (GET_CONTENT) the app opened with that file
 *   restart             closes all the app's screens and opens it again from the launcher (stored data kept)
 *   wait SECONDS        lets the app run (network answers, timers)
 *   quit
 * After each command: any toast (toast: ...), any exception nothing caught (crash: ... and its first stack
 * lines; the session goes on), the top activity (> ...). The device has external storage; the all-files-access
 * settings page answers as a user who allows it; other outside screens answer "cancelled" at once.
 */
package runner;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostRunner {
    /** An activity of the task, bottom first; caller and request are set when it was started for a result. */
    private static final class Screen {
        final ActivityController<? extends Activity> c;
        final Activity caller;
        final Intent request;
        boolean stopped;
        Screen(ActivityController<? extends Activity> c, Activity caller, Intent request) { this.c = c; this.caller = caller; this.request = request; }
    }

    /** A usage mistake in a typed command (not the app's fault). */
    private static final class Usage extends RuntimeException {
        Usage(String message) { super(message); }
    }

    private final List<Screen> stack = new ArrayList<>();
    private final Queue<Object[]> crashes = new ConcurrentLinkedQueue<>();
    private Application app;
    private Screen picker; // the system file picker the app opened for a result, until pick or back answers it
    private boolean tapped;
    private int toasts;

    @Test
    public void session() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The app installs its own last-resort handler at start; what reaches it is reported, then handed on.
        Thread.UncaughtExceptionHandler appHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            crashes.add(new Object[] {t.getName(), e});
            if (appHandler != null) appHandler.uncaughtException(t, e);
        });
        // The device's shared storage, with all-files access not yet allowed, as after an install.
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("sdcard").toPath());
        setAllFilesAccess(AppOpsManager.MODE_DEFAULT);
        launchFromLauncher();
        System.out.println("started " + top());
        settle(1000);
        report();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String[] w = Arrays.copyOf(line.split("\\s+"), 6);
            try {
                if (tapped && !w[0].equals("tap")) settle(400); // a lone tap is a single tap once no second one follows
                tapped = false;
                if (!run(w, line)) break;
            } catch (Usage e) {
                System.out.println("error: " + e.getMessage());
            } catch (Throwable e) {
                crashes.add(new Object[] {Thread.currentThread().getName(), e});
            }
            report();
        }
        while (!stack.isEmpty()) close(stack.get(stack.size() - 1), false);
    }

    private boolean run(String[] w, String line) throws Exception {
        switch (w[0]) {
            case "quit": return false;
            case "tree": {
                for (View root : screen()) print(root, 0);
                if (picker != null) System.out.println("(the system file picker is open: pick FILE or back)");
                return true;
            }
            case "click": {
                String target = line.substring(5).trim();
                View v = find(target);
                if (v == null) { System.out.println("no view " + target); return true; }
                View hit = v;
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                if (v.hasOnClickListeners()) v.performClick();
                else {
                    View t = v.isClickable() ? v : hit;
                    int[] at = new int[2], origin = origin(t.getRootView());
                    t.getLocationInWindow(at);
                    tap(t.getRootView(), origin[0] + at[0] + t.getWidth() / 2f, origin[1] + at[1] + t.getHeight() / 2f);
                }
                break;
            }
            case "type": {
                View v = find(w[1]);
                if (!(v instanceof EditText)) { System.out.println("no input " + w[1]); return true; }
                String[] parts = line.split("\\s+", 3);
                ((EditText) v).setText(parts.length > 2 ? parts[2] : "");
                break;
            }
            case "tap": tap(topWindow(), num(w[1]), num(w[2])); settle(100); tapped = true; return true;
            case "drag": {
                float x1 = num(w[1]), y1 = num(w[2]), x2 = num(w[3]), y2 = num(w[4]);
                View root = topWindow();
                long down = SystemClock.uptimeMillis();
                touch(root, down, MotionEvent.ACTION_DOWN, x1, y1);
                for (int i = 1; i <= 10; i++) {
                    step(16);
                    touch(root, down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
                }
                touch(root, down, MotionEvent.ACTION_UP, x2, y2);
                break;
            }
            case "pinch": {
                float x = num(w[1]), y = num(w[2]), from = num(w[3]) / 2, to = num(w[4]) / 2;
                View root = topWindow();
                long down = SystemClock.uptimeMillis();
                int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                touch(root, down, MotionEvent.ACTION_DOWN, x - from, y);
                step(16);
                touch(root, down, MotionEvent.ACTION_POINTER_DOWN | second, x - from, y, x + from, y);
                for (int i = 1; i <= 10; i++) {
                    float d = from + (to - from) * i / 10;
                    step(16);
                    touch(root, down, MotionEvent.ACTION_MOVE, x - d, y, x + d, y);
                }
                touch(root, down, MotionEvent.ACTION_POINTER_UP | second, x - to, y, x + to, y);
                step(16);
                touch(root, down, MotionEvent.ACTION_UP, x - to, y);
                break;
            }
            case "back": {
                if (picker != null) { answer(Activity.RESULT_CANCELED, null); break; }
                List<View> roots = screen();
                if (roots.isEmpty()) return true;
                View topRoot = roots.get(roots.size() - 1);
                Activity a = top();
                if (a != null && topRoot == a.getWindow().getDecorView() && a instanceof ComponentActivity) {
                    ((ComponentActivity) a).getOnBackPressedDispatcher().onBackPressed();
                } else {
                    topRoot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    topRoot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                break;
            }
            case "shot": shot(new File(w[1])); System.out.println("wrote " + w[1]); return true;
            case "open": {
                Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(w[1]).getAbsoluteFile()), "application/octet-stream");
                view.setPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                started(view, null);
                break;
            }
            case "start": {
                Intent intent = new Intent().setClassName(app, manifestActivity(w[1])).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                for (String extra : Arrays.copyOfRange(line.split("\\s+"), 2, line.split("\\s+").length)) {
                    String[] kv = extra.split("=", 2);
                    if (kv.length < 2) throw new Usage("extras are KEY=VALUE, KEY=i:NUMBER or KEY=b:true|false");
                    if (kv[1].startsWith("i:")) intent.putExtra(kv[0], (int) num(kv[1].substring(2)));
                    else if (kv[1].startsWith("b:")) intent.putExtra(kv[0], Boolean.parseBoolean(kv[1].substring(2)));
                    else intent.putExtra(kv[0], kv[1]);
                }
                started(intent, null);
                break;
            }
            case "pick": {
                if (picker == null) throw new Usage("no file picker is open");
                File file = new File(String.valueOf(w[1])).getAbsoluteFile();
                if (!file.isFile()) throw new Usage("no file " + file);
                answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                break;
            }
            case "restart": {
                while (!stack.isEmpty()) close(stack.get(stack.size() - 1), false);
                picker = null;
                launchFromLauncher();
                System.out.println("closed, opened again from the launcher: " + top());
                break;
            }
            case "wait": settle((long) (num(w[1]) * 1000)); return true;
            default: System.out.println("commands: tree, click ID-or-TEXT, type ID TEXT, tap X Y, drag X1 Y1 X2 Y2, pinch X Y FROM TO,"
                    + " back, shot FILE.png, open FILE, start CLASS [KEY=VALUE ...], pick FILE, restart, wait SECONDS, quit"); return true;
        }
        settle(1000);
        return true;
    }

    private static float num(String s) {
        try {
            return Float.parseFloat(s);
        } catch (RuntimeException e) {
            throw new Usage("a number is missing or wrong: " + s);
        }
    }

    /** Prints the toast, the crashes and the top activity that the last command left. */
    private void report() {
        int shown = ShadowToast.shownToastCount();
        if (shown > toasts) {
            android.widget.Toast t = ShadowToast.getLatestToast();
            String text = ShadowToast.getTextOfLatestToast();
            if (text == null && t.getView() != null) text = firstText(t.getView());
            System.out.println("toast: " + text);
        }
        toasts = shown;
        for (Object[] c; (c = crashes.poll()) != null; ) {
            Throwable e = (Throwable) c[1];
            System.out.println("crash: " + e + " (thread " + c[0] + ")");
            StackTraceElement[] st = e.getStackTrace();
            for (int i = 0; i < Math.min(6, st.length); i++) System.out.println("    at " + st[i]);
            for (Throwable cause = e.getCause(); cause != null && cause != cause.getCause(); cause = cause.getCause()) {
                System.out.println("  caused by: " + cause + (cause.getStackTrace().length > 0 ? " at " + cause.getStackTrace()[0] : ""));
            }
        }
        System.out.println("> " + (picker != null ? "file picker (for " + picker.caller + ")" : top() == null ? "launcher (the app is closed)" : top()));
        System.out.flush();
    }

    private void launchFromLauncher() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        started(main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null);
    }

    private String manifestActivity(String name) throws Exception {
        if (name == null) throw new Usage("start needs an activity class");
        for (ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (a.name.equals(name) || a.name.endsWith("." + name)) return a.name;
        }
        throw new Usage("no activity " + name + " in the manifest");
    }

    /**
     * What the system does with an activity intent: an app activity goes on top of the task; the all-files-access
     * settings page allows access and returns; the file picker waits for pick or back; any other outside screen
     * returns cancelled. caller is the activity that asked for a result, or null.
     */
    private void started(Intent intent, Activity caller) {
        List<ResolveInfo> found = intent.getComponent() != null ? null : app.getPackageManager().queryIntentActivities(intent, 0);
        String cls = intent.getComponent() != null ? intent.getComponent().getClassName() : found.isEmpty() ? null : found.get(0).activityInfo.name;
        if (cls != null) {
            launch(cls, intent, caller);
        } else if ("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION".equals(intent.getAction())) {
            setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
            System.out.println("settings: all-files access allowed for " + app.getPackageName());
            if (caller != null) Shadows.shadowOf(caller).receiveResult(intent, Activity.RESULT_CANCELED, null);
        } else if ((Intent.ACTION_GET_CONTENT.equals(intent.getAction()) || Intent.ACTION_OPEN_DOCUMENT.equals(intent.getAction())) && caller != null) {
            picker = new Screen(null, caller, intent);
            Screen under = screenOf(caller);
            if (under != null) hide(under);
            System.out.println("file picker opened (answer with pick FILE, or back)");
        } else {
            System.out.println("outside the app: " + intent);
            if (caller != null) Shadows.shadowOf(caller).receiveResult(intent, Activity.RESULT_CANCELED, null);
        }
    }

    /** The file picker answers its caller, which comes back to the front. */
    private void answer(int code, Intent data) {
        Screen under = screenOf(picker.caller);
        Shadows.shadowOf(picker.caller).receiveResult(picker.request, code, data);
        picker = null;
        if (under != null && under == stack.get(stack.size() - 1)) show(under);
    }

    private void setAllFilesAccess(int mode) {
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        Shadows.shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @SuppressWarnings("unchecked")
    private void launch(String className, Intent intent, Activity caller) {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Screen below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && !below.stopped) below.c.pause();
        Screen s = new Screen(Robolectric.buildActivity(cls, intent).setup(), caller, intent);
        stack.add(s);
        if (below != null && !below.stopped) { below.c.stop(); below.stopped = true; }
    }

    /** Brings a stopped or paused activity back to the front. */
    private void show(Screen s) {
        if (s.stopped) s.c.restart();
        s.c.resume();
        s.stopped = false;
    }

    private void hide(Screen s) {
        if (s.stopped) return;
        s.c.pause().stop();
        s.stopped = true;
    }

    /** Destroys the activity; its result goes back to the activity that asked for it, and the one below shows if reveal. */
    private void close(Screen s, boolean reveal) {
        boolean wasTop = s == stack.get(stack.size() - 1);
        stack.remove(s);
        if (!s.stopped) s.c.pause();
        if (s.caller != null && screenOf(s.caller) != null) {
            ShadowActivity shadow = Shadows.shadowOf(s.c.get());
            Shadows.shadowOf(s.caller).receiveResult(s.request, shadow.getResultCode(), shadow.getResultIntent());
        }
        if (reveal && wasTop && !stack.isEmpty() && picker == null) show(stack.get(stack.size() - 1));
        if (!s.stopped) s.c.stop();
        s.c.destroy();
    }

    private Screen screenOf(Activity a) {
        for (Screen s : stack) if (s.c.get() == a) return s;
        return null;
    }

    /** Runs the main looper for a while, starting activities that were started and closing finished ones. */
    private void settle(long millis) {
        long end = SystemClock.uptimeMillis() + millis;
        long wallEnd = System.currentTimeMillis() + millis;
        do {
            // The device clock moves only when advanced, so each pass advances it by the 50 ms slept below.
            step(50);
            for (Intent next; (next = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
                // The same start is logged with its request code; a code of 0 or more asks the caller's result.
                Activity caller = top();
                int code = -1;
                for (ShadowActivity.IntentForResult r; caller != null && (r = Shadows.shadowOf(caller).getNextStartedActivityForResult()) != null; ) {
                    if (r.intent == next) { code = r.requestCode; break; }
                }
                started(next, code >= 0 ? caller : null);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (i < stack.size() && stack.get(i).c.get().isFinishing()) close(stack.get(i), true);
            }
            try { Thread.sleep(50); } catch (InterruptedException e) { return; }
        } while (System.currentTimeMillis() < wallEnd || SystemClock.uptimeMillis() < end);
    }

    /** Advances the device clock, running what falls due; what the main thread throws is a crash. */
    private void step(long millis) {
        try {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        } catch (Throwable e) {
            crashes.add(new Object[] {Thread.currentThread().getName(), e});
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).c.get();
    }

    /**
     * The windows as the screen stacks them: each activity's window, then the dialogs and popups it opened,
     * activities in task order, then windows of no activity. Windows of activities already destroyed are gone.
     */
    @SuppressWarnings("unchecked")
    private List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> all = new ArrayList<>();
        for (View v : (List<View>) views.get(instance)) if (v.getVisibility() == View.VISIBLE && v.isAttachedToWindow()) all.add(v);
        List<View> out = new ArrayList<>();
        for (Screen s : stack) {
            View decor = s.c.get().getWindow().getDecorView();
            if (all.contains(decor)) out.add(decor);
            for (View v : all) if (v != decor && owner(v) == s.c.get()) out.add(v);
        }
        for (View v : all) if (!out.contains(v) && owner(v) == null && !isActivityWindow(v)) out.add(v);
        return out;
    }

    /** What the screen shows: the top activity's window and what lies above it (nothing of the app under the picker). */
    private List<View> screen() throws Exception {
        List<View> all = picker != null ? new ArrayList<>() : windows();
        int from = top() == null ? -1 : all.indexOf(top().getWindow().getDecorView());
        return all.subList(Math.max(from, 0), all.size());
    }

    private View topWindow() throws Exception {
        List<View> roots = screen();
        if (roots.isEmpty()) throw new Usage("no window is shown");
        return roots.get(roots.size() - 1);
    }

    /** Where the window sits on the screen: placed by its gravity and offsets, as the window manager does. */
    private int[] origin(View root) {
        if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams)) return new int[2];
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
        android.util.DisplayMetrics screen = app.getResources().getDisplayMetrics();
        android.graphics.Rect at = new android.graphics.Rect();
        android.view.Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new android.graphics.Rect(0, 0, screen.widthPixels, screen.heightPixels),
                lp.x, lp.y, at, View.LAYOUT_DIRECTION_LTR);
        return new int[] {at.left, at.top};
    }

    private static Activity owner(View root) {
        Context c = root.getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    private static boolean isActivityWindow(View root) {
        return root.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    private View find(String target) throws Exception {
        if (target == null || target.isEmpty()) throw new Usage("which view?");
        List<View> roots = screen();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), target, true);
            if (v == null) v = find(roots.get(i), target, false);
            if (v != null) return v;
        }
        return null;
    }

    private View find(View v, String target, boolean byId) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (byId ? target.equals(idName(v)) : v instanceof TextView && target.equals(String.valueOf(((TextView) v).getText()))
                || !(v instanceof TextView) && v.getContentDescription() == null && target.equals(String.valueOf(described(v)))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), target, byId);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static String firstText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            String text = firstText(((ViewGroup) v).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return "";
        if (v.getId() >>> 24 == 0) return "#" + v.getId();
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + v.getId();
        }
    }

    /** The description a view gives accessibility services (QMUI tabs give their text so), or null. */
    private static CharSequence described(View v) {
        if (v.getClass() == View.class || v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) return null;
        try {
            return v.createAccessibilityNodeInfo().getContentDescription();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A finger down and up at a screen point of the window. */
    private void tap(View root, float x, float y) {
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, x, y);
        step(50);
        touch(root, down, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * One touch-screen event with fingers at screen points (x, y, x, y ...), given to the window as the device's
     * input does: an activity's window hands it to Activity.dispatchTouchEvent, a dialog's to the dialog.
     */
    private void touch(View root, long downTime, int action, float... xy) {
        int[] at = origin(root);
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i] - at[0];
            coords[i].y = xy[2 * i + 1] - at[1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, n, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
        try {
            root.dispatchTouchEvent(e);
        } finally {
            e.recycle();
        }
    }

    private static void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder s = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
        String id = idName(v);
        if (!id.isEmpty()) s.append(" #").append(id);
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) s.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof Checkable) s.append(((Checkable) v).isChecked() ? " [checked]" : " [unchecked]");
        if (v.getContentDescription() != null) s.append(" (").append(v.getContentDescription()).append(')');
        else if (!(v instanceof TextView) && described(v) != null) s.append(" (").append(described(v)).append(')');
        System.out.println(s);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + 1);
        }
    }

    private void shot(File file) throws Exception {
        List<View> roots = screen();
        if (roots.isEmpty()) throw new Usage(picker != null ? "the system file picker is shown" : "no window is shown");
        View base = roots.get(0);
        int width = Math.max(1, base.getWidth()), height = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            // A dialog dims what lies under it, as the window manager does.
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            int[] at = origin(root);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
