// Stand-in for the ads SDK's protection component (held, not called).
package com.google.android.gms.internal.ads;

public class r41 {
}
