/*
 * Stand-in for the handler MultiActionLambda id 1 calls, under the name util.EntryUtils (library not
 * identified; no app code builds that id): handle takes the entry and does nothing with it.
 */
package util;

import entry.Entry;

public final class EntryUtils {
    private EntryUtils() {
    }

    public static void handle(Entry entry) {
    }
}
