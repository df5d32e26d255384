/*
 * Direct SerialKind subtype with two shared instances, c and d, both kind 2.
 */
package app.descriptors;

public final class k_2 extends SerialKind {
    public static final k_2 c = new k_2(2);
    public static final k_2 d = new k_2(2);

    public k_2(int kind) {
        super(kind);
    }
}
