// Task under another name: joins tasks.TaskImpl.
package work;

public class JobImpl extends tasks.TaskImpl {
}
