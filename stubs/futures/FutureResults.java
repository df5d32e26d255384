// Stand-in for reading a done future's value (Guava's Futures.getDone).
package futures;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureResults {
    public static Object getDone(Future future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
