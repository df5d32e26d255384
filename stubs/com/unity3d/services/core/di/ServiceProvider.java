// Stand-in for the Unity Ads service provider: its provider lambdas build nothing here.
package com.unity3d.services.core.di;

public class ServiceProvider {
    public static Object o2() { return null; }
    public static Object y2() { return null; }
    public static Object h0() { return null; }
    public static Object N1() { return null; }
    public static Object Z() { return null; }
    public static Object S() { return null; }
    public static Object J() { return null; }
    public static Object D0() { return null; }
    public static Object x() { return null; }
    public static Object z0() { return null; }
    public static Object e0() { return null; }
    public static Object P0() { return null; }
    public static Object X1() { return null; }
    public static Object y1() { return null; }
    public static Object I1() { return null; }
    public static Object B0() { return null; }
    public static Object h() { return null; }
}
