// Stand-in for a continuation reference: a type only.
package x7;

public interface ContinuationRef {
}
