// Stand-in for a coroutine scope that ad-display helpers are started in.
package coroutines;

public interface TaskScope {
}
