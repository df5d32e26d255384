// Stand-in for the Unity Ads storage event info.
package com.unity3d.services.core.device;

public class StorageEventInfo {

}
