// Stand-in for the Unity Ads focus repository.
package com.unity3d.ads.core.data.repository;

public class FocusRepository {

}
