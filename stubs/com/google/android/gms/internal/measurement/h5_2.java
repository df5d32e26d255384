// Stand-in for a measurement flag source; its flags read the shared store FlagFactory.
package com.google.android.gms.internal.measurement;

public final class h5_2 {
}
