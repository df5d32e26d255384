/*
 * Collects non-null objects in an array that grows as needed and turns them into an
 * ArrayObjectList. build gives the current array to the list and sets shared. The next add copies
 * the array before writing to it, so lists already built do not change.
 */
package games.sdk;

import java.util.Arrays;

public final class ObjectListBuilder {
    public Object[] elements;
    /**
     * Set by build; while true, add must copy the array before writing into it.
     */
    public boolean shared;
    public int size;

    public ObjectListBuilder() {
        Object[] objArr = new Object[4];
        this.elements = objArr;
        this.size = 0;
    }

    public final void add(Object obj) {
        // Calling getClass throws NullPointerException, so null elements are rejected.
        obj.getClass();
        int length = this.elements.length;
        int size = this.size;
        int required = size + 1;
        // size + 1 becomes negative only when size is Integer.MAX_VALUE.
        if (required < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int capacity;
        if (required <= length) {
            capacity = length;
        } else {
            // Grows by about one and a half times plus one; for example, a full array of length 4
            // grows to 7.
            capacity = (length >> 1) + length + 1;
            if (capacity < required) {
                int highestOneBit = Integer.highestOneBit(size);
                capacity = highestOneBit + highestOneBit;
            }
            // If the growth arithmetic overflows, the capacity is capped at Integer.MAX_VALUE.
            if (capacity < 0) {
                capacity = Integer.MAX_VALUE;
            }
        }
        // Copy when growing or when the array is still shared with a built list.
        if (capacity > length || this.shared) {
            this.elements = Arrays.copyOf(this.elements, capacity);
            this.shared = false;
        }
        this.elements[this.size++] = obj;
    }

    public final ArrayObjectList build() {
        this.shared = true;
        Object[] elements = this.elements;
        int size = this.size;
        int initMarker = ImmutableObjectList.initMarker;
        if (size == 0) {
            // An empty builder returns the shared EMPTY list instead of wrapping its array.
            return ArrayObjectList.EMPTY;
        }
        return new ArrayObjectList(elements, size);
    }
}
