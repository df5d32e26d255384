// Stand-in for a continuation reference: a type only.
package coroutines;

public interface ContinuationRef {
}
