// Small working replacement for an executor that posts each command to the main looper.
package executors;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor implements java.util.concurrent.Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
