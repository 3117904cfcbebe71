package app.core;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

/** Smallest form for the data layer (the full class belongs to the screens): the date formats. */
public abstract class AppUtils {
    public static final SimpleDateFormat dotDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINESE);

    /**
     * 将日期转换为 yyyy-MM-dd 格式的字符串
     * @param dateStr 日期字符串 yyyy-MM-dd HH:mm:ss
     * @return 日期字符串 yyyy-MM-dd
     */
    public static String normalizeDate(String dateStr) {
        long time;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateStr).getTime();
        } catch (java.text.ParseException e) {
            // Input that cannot be parsed falls back to -1, so a formatted date string is still
            // returned instead of an error.
            time = -1L;
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date(time));
    }

    public static boolean isPhoneNumber(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        // Exactly 11 digits: a 1, then 3 to 9, then nine more digits. E.g. 13000000000 matches,
        // but 12000000000 and a number with a leading + do not.
        return Pattern.compile("^1[3456789]\\d{9}$").matcher(str).matches();
    }

    /**
     * Skips null, finishing, destroyed and CadEntryActivity entries and stops at the first other
     * one. If that one is not an AppCompatActivity, the result is null and later entries are not
     * checked. (CadEntryActivity is matched by name here, so this smallest form does not wait for
     * that screen to compile.)
     */
    public static AppCompatActivity getTopActivity() {
        Activity activity;
        Iterator it = P.f_2.u().iterator();
        do {
            if (!it.hasNext()) {
                return null;
            }
            activity = (Activity) it.next();
        } while (activity == null || activity.isFinishing() || activity.isDestroyed()
                || activity.getClass().getName().equals("com.welveno.cad.ui.main.CadEntryActivity"));
        if (activity instanceof AppCompatActivity) {
            return (AppCompatActivity) activity;
        }
        return null;
    }

    /**
     * 检查指定 packageName 的应用是否已安装
     * (Takes any Activity in this smallest form; the caller is ImportTutorialActivity.)
     */
    public static boolean isPackageInstalled(Activity context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // NameNotFoundException means not found; Android package visibility rules can also
            // hide an app that is installed.
            packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_ACTIVITIES
            );
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 尝试启动指定 packageName 的应用。自动检查是否已安装。
     */
    public static void launchApp(Activity activity, String packageName) {
        if (!isPackageInstalled(activity, packageName)) {
            return;
        }
        try {
            // A package without a launcher activity gives a null intent; the exception that
            // follows is ignored.
            activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(packageName));
        } catch (Exception ignored) {
        }
    }
}
