package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Smallest form for the data layer (the full class belongs to the screens): the date format. */
public abstract class AppUtils {
    public static final SimpleDateFormat dotDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINESE);
}
