/*
 * Shim for kotlin.enums.EnumEntriesKt under the short name common.EnvironmentInfo: entriesOf(values)
 * is enumEntries(values), seen as j3.a_2.
 */
package common;

public final class EnvironmentInfo {
    private EnvironmentInfo() {
    }

    public static <E extends Enum<E>> j3.a_2<E> entriesOf(E[] values) {
        return new j3.a_2<>(values);
    }
}
