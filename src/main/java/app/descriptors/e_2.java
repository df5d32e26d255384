/*
 * Final f_2 subtype offering nine shared instances, c through k. Each is built with the same kind
 * 2, so the kind value alone does not tell them apart.
 */
package app.descriptors;

public final class e_2 extends f_2 {
    public static final e_2 c = new e_2(2);
    public static final e_2 d = new e_2(2);
    public static final e_2 e = new e_2(2);
    public static final e_2 f = new e_2(2);
    public static final e_2 g = new e_2(2);
    public static final e_2 h = new e_2(2);
    public static final e_2 i = new e_2(2);
    public static final e_2 j = new e_2(2);
    public static final e_2 k = new e_2(2);

    public e_2(int kind) {
        super(kind);
    }
}
