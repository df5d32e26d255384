// Stand-in for the ads SDK's timeline period.
package com.google.android.gms.internal.ads;

public class ah {
}
