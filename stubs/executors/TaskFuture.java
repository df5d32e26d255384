// Future under another name: joins futures.ChainedFuture.
package executors;

public class TaskFuture extends futures.ChainedFuture {
}
