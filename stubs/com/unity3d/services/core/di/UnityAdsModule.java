// Stand-in for the Unity Ads DI module: its completion lambda does nothing here.
package com.unity3d.services.core.di;

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository;

public class UnityAdsModule {
    public static Object handleCompletion(DiagnosticEventRepository repository, Throwable error) { return null; }
}
