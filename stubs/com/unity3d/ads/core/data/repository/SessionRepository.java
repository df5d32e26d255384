// Stand-in for the Unity Ads session repository: holds the feature flags the display recoverer reads.
package com.unity3d.ads.core.data.repository;

public class SessionRepository {
    public final FeatureFlags featureFlags = new FeatureFlags();

    public static final class FeatureFlags {
        public boolean recoverFullscreenDisplayEnabled;
    }
}
