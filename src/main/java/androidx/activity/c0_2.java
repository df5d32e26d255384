/*
 * Shared single instance of a Lambda with arity one, held in e.
 */
package androidx.activity;

import kotlin.jvm.internal.Lambda;

public final class c0_2 extends Lambda<Object> {
    public static final c0_2 e = new c0_2(1);

    public c0_2(int arity) {
        super(arity);
    }
}
