// Stand-in for the Unity Ads lifecycle observer: its completion lambda does nothing here.
package com.unity3d.ads.core.domain.events;

public class LifecycleEventObserver {
    public static Object handleCompletion(LifecycleEventObserver observer, Throwable error) { return null; }
}
