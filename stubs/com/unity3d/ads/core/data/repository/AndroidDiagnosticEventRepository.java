// Stand-in for the Unity Ads diagnostic event repository: no events here.
package com.unity3d.ads.core.data.repository;

public class AndroidDiagnosticEventRepository {
    public static Object provideValue(AndroidDiagnosticEventRepository repository) { return null; }
}
