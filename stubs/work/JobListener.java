// Stand-in listener type: told when a job completes (tasks.TaskImpl.whenDone).
package work;

public interface JobListener {
    void onComplete(Job job);
}
