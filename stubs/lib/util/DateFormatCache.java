/*
 * Stand-in for utilcode TimeUtils' per-thread date-format cache (private in the served TimeUtils):
 * formats holds, for each thread, a map from pattern to SimpleDateFormat.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public final class DateFormatCache {
    public static final ThreadLocal<Map<String, SimpleDateFormat>> formats = ThreadLocal.withInitial(HashMap::new);

    private DateFormatCache() {
    }
}
