// Stand-in for the ads SDK's media player: state a run sets, the last error reported to it.
package com.google.android.gms.internal.ads;

public class nv1 {
    public int playbackState = 1;
    public boolean playWhenReady;
    public int suppressionReason;
    public ai timeline = new ai();
    public int periodIndex;
    public int adGroupIndex = -1;
    public int adIndexInGroup = -1;
    public long positionMs;
    public long contentStartMs;
    public long bufferedMs;
    public zu1 lastError;

    public int w1() { return playbackState; }
    public boolean D1() { return playWhenReady; }
    public int y1() { return suppressionReason; }
    public ai I1() { return timeline; }
    public int n2() { return periodIndex; }
    public int x0() { return adGroupIndex; }
    public int t2() { return adIndexInGroup; }
    public long q2() { return positionMs; }
    public long p2() { return contentStartMs; }
    public long r2() { return bufferedMs; }

    public void X1(zu1 error) {
        lastError = error;
    }
}
