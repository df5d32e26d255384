// Stand-in for Unity Ads' internal initialization listener.
package com.unity3d.ads;

public interface InitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(int code, String message);
}
