// Small working replacement for a mutable state flow's value holder: read and compare-and-set.
package flow;

public interface MutableState {
    Object getValue();

    boolean compareAndSet(Object expected, Object value);
}
