// Task under another name: joins tasks.TaskImpl.
package tasks;

public class PendingTaskImpl extends TaskImpl {
}
