// Stand-in for the Unity Ads ad-revenue listener: reads one value from the revenue bundle.
package com.unity3d.ads.core.data.datasource;

import android.os.Bundle;

public class MaxAdRevenueListener {
    public static Object bundleValue(Bundle bundle, String key) { return bundle.get(key); }
}
