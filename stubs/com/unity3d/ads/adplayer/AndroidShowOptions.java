// Stand-in for the Unity Ads show options.
package com.unity3d.ads.adplayer;

public class AndroidShowOptions {

}
