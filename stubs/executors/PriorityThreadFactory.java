// Stand-in for a thread factory's settings that TargetArgumentRunnable kind 16 applies before running a task: a thread priority and a StrictMode policy.
package executors;

import android.os.StrictMode;

public final class PriorityThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
