// Stand-in for the Unity Ads InterstitialAd (no ad content here).
package com.unity3d.ads;

public class InterstitialAd {

}
