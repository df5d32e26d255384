// Stand-in for a lite message field type (held, not called).
package com.google.android.gms.internal.ads;

public final class xk {
}
