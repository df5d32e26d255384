// Small working replacement for a thread factory whose threads run at a priority under a StrictMode policy (r_2 kind 16).
package executors;

import android.os.StrictMode;
import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(new androidx.activity.r_2(16, this, r));
    }
}
