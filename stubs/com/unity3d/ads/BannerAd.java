// Stand-in for the Unity Ads BannerAd (no ad content here).
package com.unity3d.ads;

public class BannerAd {

}
