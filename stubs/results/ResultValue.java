// Stand-in for a value a ChainedFuture completes with.
package results;

public class ResultValue {
}
