package app.keepalive.compose;

import java.util.AbstractList;

/**
 * The list HistoryComposables.createImmutableList returns: an unmodifiable view of size elements of an array
 * from offset on; EMPTY is the shared empty list.
 */
public final class ArrayListView extends AbstractList {
    public static final ArrayListView EMPTY = new ArrayListView(0, 0, new Object[0]);
    private final int size;
    private final int offset;
    private final Object[] elements;

    public ArrayListView(int size, int offset, Object[] elements) {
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
