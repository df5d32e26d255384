// Stand-in for the Unity Ads diagnostic event repository type.
package com.unity3d.ads.core.data.repository;

public class DiagnosticEventRepository {

}
