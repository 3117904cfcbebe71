/*
 * Host runner: plays the Android device for the app under Robolectric (the README's start command runs it).
 * It starts the launcher activity from the manifest, then reads commands on standard input and prints what
 * comes back:
 *   tree                the screen's views (class, id name, text), topmost window last
 *   click ID-or-TEXT    clicks the view with that id name, or else the first view showing that text
 *   type ID TEXT        sets the text of an input
 *   back                presses back
 *   shot FILE.png       writes a picture of the screen (Robolectric's native graphics)
 *   open FILE           sends a VIEW intent for the file, as another app does
 *   wait SECONDS        lets the app run (network answers, timers)
 *   quit
 */
package runner;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostRunner {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;
    private int toasts;

    @Test
    public void session() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        start(main);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("started " + top());
        System.out.flush();
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String[] w = line.split("\\s+", 3);
            try {
                if (!run(w)) break;
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            int shown = org.robolectric.shadows.ShadowToast.shownToastCount();
            if (shown > toasts) {
                android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
                String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
                if (text == null && t.getView() != null) text = firstText(t.getView());
                System.out.println("toast: " + text);
            }
            toasts = shown;
            System.out.println("> " + top());
            System.out.flush();
        }
        while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
    }

    private boolean run(String[] w) throws Exception {
        switch (w[0]) {
            case "quit": return false;
            case "tree": {
                // The top activity's window and the dialogs and popups above it.
                List<View> roots = roots();
                int from = top() == null ? -1 : roots.indexOf(top().getWindow().getDecorView());
                for (View root : roots.subList(Math.max(from, 0), roots.size())) print(root, 0);
                return true;
            }
            case "click": {
                String target = w.length > 2 ? w[1] + " " + w[2] : w[1];
                View v = find(target);
                if (v == null) { System.out.println("no view " + target); return true; }
                View hit = v;
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                if (v.hasOnClickListeners()) v.performClick();
                else tap(v.isClickable() ? v : hit);
                break;
            }
            case "type": {
                View v = find(w[1]);
                if (!(v instanceof EditText)) { System.out.println("no input " + w[1]); return true; }
                ((EditText) v).setText(w.length > 2 ? w[2] : "");
                break;
            }
            case "back": {
                List<View> roots = roots();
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
                view.setPackage(app.getPackageName());
                start(view);
                break;
            }
            case "wait": settle((long) (Double.parseDouble(w[1]) * 1000)); return true;
            default: System.out.println("commands: tree, click ID-or-TEXT, type ID TEXT, back, shot FILE.png, open FILE, wait SECONDS, quit"); return true;
        }
        settle(1000);
        return true;
    }

    /** Starts the activity that answers the intent and follows what it starts. */
    private void start(Intent intent) {
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) throw new IllegalStateException("no activity for " + intent);
        launch(found.get(0).activityInfo.name, intent);
        settle(1000);
    }

    @SuppressWarnings("unchecked")
    private void launch(String className, Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(className);
            if (!stack.isEmpty()) stack.peek().pause();
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for a while, starting activities that were started and closing finished ones. */
    private void settle(long millis) {
        long end = SystemClock.uptimeMillis() + millis;
        long wallEnd = System.currentTimeMillis() + millis;
        do {
            // The device clock moves only when advanced, so each pass advances it by the 50 ms slept below.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Intent next;
            while ((next = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) launch(next.getComponent().getClassName(), next);
                else start(next);
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().resume();
            }
            try { Thread.sleep(50); } catch (InterruptedException e) { return; }
        } while (System.currentTimeMillis() < wallEnd || SystemClock.uptimeMillis() < end);
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private List<View> roots() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> out = new ArrayList<>();
        for (View v : (List<View>) views.get(instance)) if (v.getVisibility() == View.VISIBLE && v.isAttachedToWindow()) out.add(v);
        return out;
    }

    private View find(String target) throws Exception {
        List<View> roots = roots();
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

    /** A finger tap in the middle of the view, for views that take taps without a click listener. */
    private static void tap(View v) {
        long now = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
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
        List<View> roots = roots();
        View base = roots.get(0);
        int width = Math.max(1, base.getWidth()), height = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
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
