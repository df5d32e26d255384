// Stand-in for the measurement client types an app's settings name.
package com.google.android.gms.internal.measurement;

public enum ClientType { GOOGLE_ANALYTICS, SGTM_CLIENT }
