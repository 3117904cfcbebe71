/* Shim for the outlined string-builder tail under its short name B3.a_2: t appends a value and a char, then gives the string. */
package B3;

public final class a_2 {
    private a_2() {
    }

    public static String t(StringBuilder sb, Object value, char last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }
}
