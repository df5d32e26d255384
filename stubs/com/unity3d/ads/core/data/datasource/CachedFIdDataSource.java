// Stand-in for the Unity Ads cached id source: its completion lambda does nothing here.
package com.unity3d.ads.core.data.datasource;

public class CachedFIdDataSource {
    public static Object handleCompletion(CachedFIdDataSource source, Throwable error) { return null; }
}
