// Stand-in for a background job: runs a handler with the failure cause (null on success) once it completes.
package coroutines;

import functions.OneArgFunction;

public interface BackgroundJob {
    void onCompletion(OneArgFunction handler);
}
