// Stand-in for the Unity Ads offerwall event.
package com.unity3d.services.ads.offerwall;

public class OfferwallEvent {

}
