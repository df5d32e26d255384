// Stand-in for a background job: runs a handler with the failure cause (null on success) once it completes.
package coroutines;

import kotlin.jvm.functions.Function1;

public interface BackgroundJob {
    void onCompletion(Function1<Object, Object> handler);
}
