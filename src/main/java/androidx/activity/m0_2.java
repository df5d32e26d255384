/*
 * Holds the major and minor ints passed to its constructor in a and b.
 */
package androidx.activity;

import functions.Transform;

public final class m0_2 {
    public final int a;
    public final int b;

    public m0_2(int major, int minor, Transform skip) {
        this.a = major;
        this.b = minor;
    }
}
