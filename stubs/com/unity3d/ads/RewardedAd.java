// Stand-in for the Unity Ads RewardedAd (no ad content here).
package com.unity3d.ads;

public class RewardedAd {

}
