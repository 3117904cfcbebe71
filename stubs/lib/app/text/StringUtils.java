/*
 * Shim for the Kotlin compiler's outlined string helpers under the name app.text.StringUtils:
 * joinPath appends two parts and gives the string, hashInt and hashString fold an int or a string
 * into a data-class hash,
 * appendAndClose appends a value and a closing char and gives the string.
 */
package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    public static String joinPath(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String appendAndClose(StringBuilder sb, Object value, char last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }
}
