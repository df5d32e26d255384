/*
 * Abstract SerialKind subtype that only forwards its kind upward.
 */
package app.descriptors;

public abstract class d_2 extends SerialKind {
    public d_2(int kind) {
        super(kind);
    }
}
