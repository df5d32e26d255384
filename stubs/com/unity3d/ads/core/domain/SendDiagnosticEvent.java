// Stand-in for the Unity Ads diagnostic event sender.
package com.unity3d.ads.core.domain;

public class SendDiagnosticEvent {

}
