// Small working replacement for an executor that runs each command at once on the calling thread.
package executors;

public final class DirectExecutor implements exec.ExecutorHandle {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
