/*
 * Builds a java.lang.reflect.Proxy over Calc, backed by DelegatingInvocationHandler and a Target.
 * A call through the proxy must return the target's own result. An exception thrown by the target
 * must reach the caller as its own class and message, not wrapped.
 */
package proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import org.junit.Test;
import t0.DelegateTarget;

/** A proxy whose calls go to the delegate, with the delegate's own exception seen by the caller. */
public class DelegatingInvocationHandlerTest {
    public interface Calc {
        int add(int a, int b);

        void fail(String message);
    }

    /**
     * Implements DelegateTarget as well as Calc; fail throws IllegalStateException so the test can
     * see whether the exception type survives the proxy.
     */
    static final class Target implements Calc, DelegateTarget {
        @Override
        public int add(int a, int b) {
            return a + b;
        }

        @Override
        public void fail(String message) {
            throw new IllegalStateException(message);
        }
    }

    @Test
    public void delegatesAndUnwrapsTheTargetsException() {
        Calc calc = (Calc) Proxy.newProxyInstance(Calc.class.getClassLoader(), new Class<?>[]{Calc.class},
                new DelegatingInvocationHandler(new Target()));
        assertEquals(5, calc.add(2, 3));
        try {
            calc.fail("boom");
            fail("expected the target's exception");
        } catch (IllegalStateException e) {
            assertEquals("boom", e.getMessage());
            // Comparing the class with assertSame rules out a subclass or wrapper carrying the
            // same message.
            assertSame(IllegalStateException.class, e.getClass());
        }
    }
}
