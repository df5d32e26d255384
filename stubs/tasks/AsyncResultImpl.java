// Task under another name: joins tasks.TaskImpl.
package tasks;

public class AsyncResultImpl extends TaskImpl {
}
