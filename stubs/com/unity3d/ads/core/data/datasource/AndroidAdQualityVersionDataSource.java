// Stand-in for the Unity Ads ad-quality version source: no ad-quality library here, so no version.
package com.unity3d.ads.core.data.datasource;

public class AndroidAdQualityVersionDataSource {
    public static Object onNoClassDefFound(NoClassDefFoundError e) { return null; }
    public static Object onClassNotFound(ClassNotFoundException e) { return null; }
    public static Object onNoSuchMethod(NoSuchMethodError e) { return null; }
    public static Object provideValue(AndroidAdQualityVersionDataSource source) { return null; }
}
