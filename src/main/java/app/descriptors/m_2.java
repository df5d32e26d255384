/*
 * Abstract SerialKind subtype that only forwards its kind upward.
 */
package app.descriptors;

public abstract class m_2 extends SerialKind {
    public m_2(int kind) {
        super(kind);
    }
}
