// Small working replacement for an immutable list over the first size slots of an array it does not copy.
package games.sdk;

public final class ArrayObjectList extends ImmutableObjectList {
    public static final ArrayObjectList EMPTY = new ArrayObjectList(new Object[0], 0);
    public final Object[] elements;
    public final int size;

    public ArrayObjectList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        GamesLog.checkIndex(index, size);
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
