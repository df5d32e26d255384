/*
 * Checks the growth and sharing rules of ObjectListBuilder. After four adds the array holds
 * exactly 4 slots; each later growth goes to n + n/2 + 1, and nulls are rejected. build returns a
 * list over the current array until the next add copies it, so a built list never shows later
 * adds.
 */
package games.sdk;

import static org.junit.Assert.*;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectListBuilderTest {
    @Test
    public void growsByHalfPlusOne() {
        ObjectListBuilder b = new ObjectListBuilder();
        for (int i = 0; i < 4; i++) b.add(i);
        assertEquals(4, b.elements.length);
        b.add(4);
        // The fifth add grows 4 to 4 + 2 + 1 = 7; the eighth add grows the full 7 to 7 + 3 + 1 =
        // 11.
        assertEquals(7, b.elements.length);
        for (int i = 5; i < 8; i++) b.add(i);
        assertEquals(11, b.elements.length);
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7), b.build());
        assertThrows(NullPointerException.class, () -> b.add(null));
    }

    @Test
    public void builtListSharesTheArrayUntilTheNextAddCopiesIt() {
        ObjectListBuilder b = new ObjectListBuilder();
        assertSame(ArrayObjectList.EMPTY, b.build());
        b.add("a");
        List<Object> first = b.build();
        // The built list holds the builder's array itself, not a copy.
        assertSame(b.elements, ((ArrayObjectList) first).elements);
        b.add("b");
        // Adding after build moves the builder onto a new array, so first still shows only a and
        // stays read-only.
        assertNotSame(b.elements, ((ArrayObjectList) first).elements);
        assertEquals(Arrays.asList("a"), first);
        assertEquals(Arrays.asList("a", "b"), b.build());
        assertThrows(UnsupportedOperationException.class, () -> first.add("c"));
        assertThrows(IndexOutOfBoundsException.class, () -> first.get(1));
    }
}
