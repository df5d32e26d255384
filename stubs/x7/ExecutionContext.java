// Stand-in for a coroutine context; the same thing as context.ExecutionContext, so it extends it.
package x7;

public interface ExecutionContext extends context.ExecutionContext {
}
