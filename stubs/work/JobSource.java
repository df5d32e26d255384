// Task source under another name: joins tasks.TaskSource; its task is a JobImpl.
package work;

public class JobSource extends tasks.TaskSource {
    public JobSource() {
        super(new JobImpl());
    }

    public JobImpl getJob() { return (JobImpl) task; }
}
