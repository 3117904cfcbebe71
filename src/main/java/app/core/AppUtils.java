/*
 * Static helpers for the UI layer: reformatting date strings, finding a usable activity, checking
 * and launching installed packages, and checking mobile numbers. The date helper reuses
 * per-pattern formatters from DateFormatCache instead of building new ones on each call. launchApp
 * relies on isPackageInstalled before it tries to start anything.
 */
package app.core;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import util.DateFormatCache;

import com.welveno.cad.ui.home.ImportTutorialActivity;
import com.welveno.cad.ui.main.CadEntryActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import com.blankj.utilcode.util.ActivityUtils;

public abstract class AppUtils {

    /**
     * Shared formatter for dot-separated dates in a Chinese locale.
     */
    public static final SimpleDateFormat dotDateFormat = new SimpleDateFormat("yyyy.MM.dd",
    Locale.CHINESE);

    /**
     * 将日期转换为 yyyy-MM-dd 格式的字符串
     * @param dateStr 日期字符串 yyyy-MM-dd HH:mm:ss
     * @return 日期字符串 yyyy-MM-dd
     */
    public static String normalizeDate(String dateStr) {
        long time;
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // Formatters are looked up by pattern in the map from DateFormatCache.formats. A missing
        // one is created and stored, so later calls with the same pattern reuse it.
        Map map = (Map) DateFormatCache.formats.get();
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) map.get(pattern);
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat(pattern);
            map.put(pattern, simpleDateFormat);
        }
        try {
            time = simpleDateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // Input that cannot be parsed is returned as it came, not as a made-up date.
            return dateStr;
        }
        // Only the date part of the parsed instant is written back out, so the time of day is
        // dropped while year, month and day stay.
        String pattern2 = "yyyy-MM-dd";
        Map map2 = (Map) DateFormatCache.formats.get();
        SimpleDateFormat simpleDateFormat2 = (SimpleDateFormat) map2.get(pattern2);
        if (simpleDateFormat2 == null) {
            simpleDateFormat2 = new SimpleDateFormat(pattern2);
            map2.put(pattern2, simpleDateFormat2);
        }
        String formatted = simpleDateFormat2.format(new Date(time));
        Intrinsics.checkNotNullExpressionValue(formatted, "millis2String(...)");
        return formatted;
    }

    public static AppCompatActivity getTopActivity() {
        Activity activity;
        // Walks the tracked activities in list order and stops at the first one that is non-null,
        // not finishing, not destroyed and not a CadEntryActivity.
        Iterator it = ActivityUtils.getActivityList().iterator();
        do {
            if (!it.hasNext()) {
                return null;
            }
            activity = (Activity) it.next();
        } while (activity == null || activity.isFinishing() || activity.isDestroyed() ||
            Intrinsics.areEqual(activity.getClass(), CadEntryActivity.class));
        // If that first match is not an AppCompatActivity the result is null; the search does not
        // go on to later activities.
        if (activity instanceof AppCompatActivity) {
            return (AppCompatActivity) activity;
        }
        return null;
    }

    /**
     * 检查指定 packageName 的应用是否已安装
     */
    public static boolean isPackageInstalled(ImportTutorialActivity context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // Any lookup that throws NameNotFoundException counts as not installed.
            packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_ACTIVITIES
            );
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPhoneNumber(String phone) {
        if (phone == null || phone.length() == 0) {
            return false;
        }
        // The pattern needs exactly 11 digits, with 1 first and 3 to 9 second. A number starting
        // 13 followed by nine more digits matches. One starting 12, one with a + prefix, or one
        // with only 10 digits does not.
        Pattern compile = Pattern.compile(
                "^1[3456789]\\d{9}$"
        );
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        return compile.matcher(phone).matches();
    }

    /**
     * 尝试启动指定 packageName 的应用。自动检查是否已安装。
     */
    public static void launchApp(ImportTutorialActivity activity, String packageName) {
        if (!isPackageInstalled(activity, packageName)) {
            return;
        }
        // Any exception from getting the launch intent or starting it is swallowed, so a failed
        // launch does nothing.
        try {
            activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(packageName));
        } catch (Exception ignored) {
        }
    }
}
