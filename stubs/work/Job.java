// Stand-in interface for a task as the bridges see it; implemented by tasks.TaskImpl.
package work;

public interface Job {
    boolean succeeded();
    Object result();
    Job whenDone(JobListener l);
    Job whenDone(q4.CompletionListener l);
}
