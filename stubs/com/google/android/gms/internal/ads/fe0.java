// Stand-in for an ad request queued by the web ad loader.
package com.google.android.gms.internal.ads;

public final class fe0 {
}
