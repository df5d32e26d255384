// Small working replacement for the array-iterator helper: iterates the array through the stdlib's own iterator.
package kotlin.jvm.internal;

import java.util.Iterator;

public final class a0_2 {
    private a0_2() {}

    public static Iterator<Object> c(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
