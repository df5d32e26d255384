/*
 * The static block creates one default ll and registers it through up1.t, and v hands it out on
 * request.
 */
package com.google.android.gms.internal.ads;

public final class ll extends up1 {
    public static final int zzb = 2;
    public static final int zzc = 3;
    public static final int zza = 1;
    private static final ll zzh;
    private xk zzf;
    private sk zzg;
    /**
     * Starts at 1000 on every instance, the default one included.
     */
    private int zze = 1000;
    private int zzd;

    static {
        ll defaultInstance = new ll();
        zzh = defaultInstance;
        up1.t(ll.class, defaultInstance);
    }

    /**
     * Maps the code through x.MethodKinds.of. Result 2 gives a uq1 built from the default instance
     * and a field table, 3 gives a new ll, 4 gives an il built on the default instance, and any
     * other result gives null.
     */
    @Override
    public final Object v(int state, up1 object) {
        int state2 = x.MethodKinds.of(state);
        if (state2 != 2) {
            if (state2 != 3) {
                if (state2 != 4) {
                    return null;
                }
                return new il(zzh);
            }
            return new ll();
        }
        Object[] items = new Object[]{"", "", ae.y, "", ""};
        return new uq1(zzh, "", items);
    }
}
