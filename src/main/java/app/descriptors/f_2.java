/*
 * Abstract SerialKind subtype that only forwards its kind upward.
 */
package app.descriptors;

public abstract class f_2 extends SerialKind {
    public f_2(int kind) {
        super(kind);
    }
}
