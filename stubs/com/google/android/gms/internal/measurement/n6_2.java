// Small working replacement for a measurement flag factory: shares the store of j4_2.
package com.google.android.gms.internal.measurement;

public final class n6_2 {
    public static final j4_2 a = j4_2.a;
}
