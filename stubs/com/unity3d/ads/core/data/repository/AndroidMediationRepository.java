// Stand-in for the Unity Ads mediation repository: no mediation here.
package com.unity3d.ads.core.data.repository;

public class AndroidMediationRepository {
    public static Object provideValue(AndroidMediationRepository repository) { return null; }
}
