// Stand-in for a measurement component container handed to component factories.
package com.google.android.gms.internal.measurement;

public class kh {
}
