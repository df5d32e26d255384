// Stand-in for the Unity Ads Google app id source: no id here.
package com.unity3d.ads.core.data.datasource;

public class AndroidGoogleAppIdDataSource {
    public static Object provideValue(AndroidGoogleAppIdDataSource source) { return null; }
}
