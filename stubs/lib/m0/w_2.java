/*
 * Shim for utilcode TimeUtils' per-thread date-format cache under its short name m0.w_2: a holds,
 * for each thread, a map from pattern to SimpleDateFormat.
 */
package m0;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public final class w_2 {
    public static final ThreadLocal<Map<String, SimpleDateFormat>> a = ThreadLocal.withInitial(HashMap::new);

    private w_2() {
    }
}
