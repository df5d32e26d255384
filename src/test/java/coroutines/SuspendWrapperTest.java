/*
 * Checks that SuspendWrapper and SuspendWrapperWithContext both return a plain value passed to
 * invokeSuspend unchanged. Both must also rethrow the very exception held in a Kotlin failure
 * result. Both are built with null arguments, and these calls need nothing more.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.function.UnaryOperator;
import kotlin.ResultKt;
import org.junit.Test;

/** Both wrappers hand back a success value and rethrow a failure. */
public class SuspendWrapperTest {
    @Test
    public void passesValuesAndRethrowsFailures() {
        SuspendWrapper plain = new SuspendWrapper(null);
        SuspendWrapperWithContext withContext = new SuspendWrapperWithContext(plain, null);
        assertEquals("v", plain.invokeSuspend("v"));
        assertEquals(42, withContext.invokeSuspend(42));

        RuntimeException error = new RuntimeException("x");
        // Both invokeSuspend methods go through one loop as UnaryOperator references, so each
        // faces the same failure check.
        for (UnaryOperator<Object> step : List.<UnaryOperator<Object>>of(plain::invokeSuspend, withContext::invokeSuspend)) {
            try {
                // createFailure wraps the exception as a Kotlin Result failure; assertSame then
                // demands the original object back, not a wrapper.
                step.apply(ResultKt.createFailure(error));
                fail("expected rethrow");
            } catch (RuntimeException e) {
                assertSame(error, e);
            }
        }
    }
}
