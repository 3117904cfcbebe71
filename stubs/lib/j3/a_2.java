/*
 * Shim for kotlin.enums.EnumEntries under its short name j3.a_2: the entries of an enum, built
 * from its values() through kotlin.enums.EnumEntriesKt.
 */
package j3;

import java.util.AbstractList;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class a_2<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E> {
    private final EnumEntries<E> entries;

    public a_2(E[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
