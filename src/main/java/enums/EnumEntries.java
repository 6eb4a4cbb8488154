/*
 * Exposes a fixed array of enum constants as a read-only list. Membership and index queries look
 * only at the slot given by each constant's ordinal instead of scanning the array.
 */
package enums;

import arrays.ArrayAccess;

import collections.BaseList;

import dialogs.DialogFactory;

import java.io.Serializable;

import runtime.Intrinsics;

public final class EnumEntries extends BaseList implements Serializable {
    public final Enum<?>[] values;

    public EnumEntries(Enum<?>[] es) {
        this.values = es;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum<?> element = (Enum) obj;
        Intrinsics.checkNotNullParameter("element", element);
        // == compares identity, so a constant of another enum with the same ordinal does not
        // match.
        return ((Enum) ArrayAccess.getOrNull(element.ordinal(), this.values)) == element;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final Object get(int i) {
        Enum<?>[] es = this.values;
        // The index is checked against the array length before the array is read.
        DialogFactory.checkElementIndex(i, es.length);
        return es[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum<?> element = (Enum) obj;
        Intrinsics.checkNotNullParameter("element", element);
        int ordinal = element.ordinal();
        if (((Enum) ArrayAccess.getOrNull(ordinal, this.values)) == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum<?> element = (Enum) obj;
        Intrinsics.checkNotNullParameter("element", element);
        // Each enum constant occurs at most once, so the last index equals the first.
        return indexOf(element);
    }
}
