// Stand-in for the Unity Ads ad object.
package com.unity3d.ads.core.data.model;

public class AdObject {

}
