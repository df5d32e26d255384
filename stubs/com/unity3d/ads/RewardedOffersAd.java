// Stand-in for the Unity Ads RewardedOffersAd (no ad content here).
package com.unity3d.ads;

public class RewardedOffersAd {

}
