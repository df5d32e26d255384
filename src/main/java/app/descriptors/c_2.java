/*
 * Two shared d_2 kinds, c and d, both built with kind 2.
 */
package app.descriptors;

public final class c_2 extends d_2 {
    public static final c_2 c = new c_2(2);
    public static final c_2 d = new c_2(2);

    public c_2(int kind) {
        super(kind);
    }
}
