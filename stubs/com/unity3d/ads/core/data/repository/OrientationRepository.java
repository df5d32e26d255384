// Stand-in for the Unity Ads orientation repository.
package com.unity3d.ads.core.data.repository;

public class OrientationRepository {

}
