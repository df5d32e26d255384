package app.boxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** boxBoolean returns the shared instances; boxInt allocates a new one each call. */
public class BoxingUtilTest {
    @Test
    public void boxing() {
        assertSame(Boolean.TRUE, BoxingUtil.boxBoolean(true));
        assertSame(Boolean.FALSE, BoxingUtil.boxBoolean(false));
        Integer a = BoxingUtil.boxInt(7);
        assertEquals(Integer.valueOf(7), a);
        assertNotSame(a, BoxingUtil.boxInt(7));
    }
}
