// Task source under another name: joins tasks.TaskSource.
package work;

public class TaskSource extends tasks.TaskSource {
}
