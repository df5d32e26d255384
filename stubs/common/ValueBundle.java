// Stand-in for a small value holder: plain fields its users set and read.
package common;

public class ValueBundle {
    public Object source, store, sink;
    public String label;

    public ValueBundle(int kind) {
    }
}
