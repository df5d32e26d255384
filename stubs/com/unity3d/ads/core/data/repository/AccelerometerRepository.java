// Stand-in for the Unity Ads accelerometer repository: its lambda body does nothing here.
package com.unity3d.ads.core.data.repository;

public class AccelerometerRepository {
    public static Object a() { return null; }
}
