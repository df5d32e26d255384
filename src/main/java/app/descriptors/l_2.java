/*
 * Final m_2 subtype with four shared instances, c through f, each built with kind 2.
 */
package app.descriptors;

public final class l_2 extends m_2 {
    public static final l_2 c = new l_2(2);
    public static final l_2 d = new l_2(2);
    public static final l_2 e = new l_2(2);
    public static final l_2 f = new l_2(2);

    public l_2(int kind) {
        super(kind);
    }
}
