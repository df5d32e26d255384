// Stand-in for the Unity Ads request data store provider: no store here.
package com.unity3d.ads.core.data.datasource;

public class UniversalRequestDataStoreProvider {
    public static Object provideValue(UniversalRequestDataStoreProvider provider) { return null; }
}
