/*
 * Shared date formats in the Chinese locale, plus a parser that turns full date-time text into
 * epoch milliseconds.
 */
package app.common;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("ConstantLocale")
public abstract class DateUtils {
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
    public static final SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
    private static final SimpleDateFormat dispDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINESE);

    /**
     * Parses with dateTimeFormat in the default time zone. Null input, unparsable text or text
     * without seconds, such as minuteFormat output, all return 0 instead of throwing.
     */
    public static final long parseToMillis(String dateTimeStr) {
        long result = 0;
        try {
            Date date = dateTimeFormat.parse(dateTimeStr);
            if (date != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                result = cal.getTimeInMillis();
            }
        } catch (Exception e) {
        }

        return result;
    }
}
