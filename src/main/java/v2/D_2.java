package v2;

import java.util.AbstractList;

/**
 * Stand-in for Guava's package-private RegularImmutableList (HistoryComposables.createImmutableList, a copy of its
 * factory): an unmodifiable view of size elements of an array from offset on; g is the shared empty list.
 */
public final class D_2 extends AbstractList {
    public static final D_2 g = new D_2(0, 0, new Object[0]);
    private final int size;
    private final int offset;
    private final Object[] elements;

    public D_2(int size, int offset, Object[] elements) {
        this.size = size;
        this.offset = offset;
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        com.google.common.base.Preconditions.checkElementIndex(index, this.size);
        return this.elements[this.offset + index];
    }

    @Override
    public int size() {
        return this.size;
    }
}
