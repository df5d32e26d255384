// Stand-in for a coroutine context: a type only, passed through by the semaphore code.
package context;

public interface ExecutionContext {
}
