/*
 * Pins the exact strings GamesLog produces. format fills %s placeholders in order, appends surplus
 * arguments in brackets, and leaves unfilled or non-%s placeholders as written. checkIndex and
 * checkPositionIndexes name the first bound that fails. lenientToString turns a throwing toString
 * into a marker instead of letting it propagate.
 */
package games.sdk;

import static org.junit.Assert.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamesLogTest {
    @Test
    public void formatFillsInOrderAppendsExtrasAndKeepsSurplusPlaceholders() {
        // One %s takes 1; the surplus 2 and null are appended as [2, null].
        assertEquals("a 1 [2, null]", GamesLog.format("a %s", 1, 2, null));
        assertEquals("1 %s", GamesLog.format("%s %s", 1));
        // Only %s counts as a placeholder: %d stays as written, and x fills the %s after it.
        assertEquals("%d x", GamesLog.format("%d %s", "x"));
    }

    @Test
    public void checkIndexNamesTheBrokenBound() {
        GamesLog.checkIndex(2, 3);
        assertEquals("index (3) must be less than size (3)",
                assertThrows(IndexOutOfBoundsException.class, () -> GamesLog.checkIndex(3, 3)).getMessage());
        // With both index and size negative, the index message wins; a negative size is reported
        // only when the index is not negative, as the next case shows.
        assertEquals("index (-1) must not be negative",
                assertThrows(IndexOutOfBoundsException.class, () -> GamesLog.checkIndex(-1, -5)).getMessage());
        assertEquals("negative size: -5",
                assertThrows(IllegalArgumentException.class, () -> GamesLog.checkIndex(0, -5)).getMessage());
    }

    @Test
    public void checkPositionIndexesAllowsTheEndAndNamesTheFirstBrokenBound() {
        // An end equal to size is allowed, and so is an empty range sitting at the end.
        GamesLog.checkPositionIndexes(0, 5, 5);
        GamesLog.checkPositionIndexes(5, 5, 5);
        // 6, 6, 5 breaks both start and end, yet the start is named, so start is checked first; a
        // start after the end is reported only once both lie within size.
        assertEquals("start index (6) must not be greater than size (5)",
                assertThrows(IndexOutOfBoundsException.class, () -> GamesLog.checkPositionIndexes(6, 6, 5)).getMessage());
        assertEquals("end index (7) must not be greater than size (5)",
                assertThrows(IndexOutOfBoundsException.class, () -> GamesLog.checkPositionIndexes(1, 7, 5)).getMessage());
        assertEquals("end index (1) must not be less than start index (2)",
                assertThrows(IndexOutOfBoundsException.class, () -> GamesLog.checkPositionIndexes(2, 1, 5)).getMessage());
    }

    @Test
    public void lenientToStringNeverThrows() {
        Object bad = new Object() {
            @Override
            public String toString() {
                throw new IllegalStateException("boom");
            }
        };
        // The expected marker is the default Object.toString form, class name @ hex identity hash,
        // followed by the thrown exception's class name.
        String expected = "<" + bad.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(bad))
                + " threw java.lang.IllegalStateException>";
        assertEquals(expected, GamesLog.lenientToString(bad));
        assertEquals("null", GamesLog.lenientToString(null));
    }
}
