// Stand-in for the work task executor handed to the constraint trackers: a type only.
package androidx.work.impl.utils.taskexecutor;

public interface TaskRunner {
}
