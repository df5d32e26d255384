/*
 * Watches a media player for a stall. While the player is in the checked state, this captures the
 * current item, window, position and buffered amount. It re-arms delayed message 1 whenever any of
 * them changes, and reports an error once they have stayed the same for at least a ms. Leaving the
 * checked state clears g and calls f(1) on the handler.
 */
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

import java.util.Objects;

public final class StuckPlayerDetector {
    public Object b;
    public int d;
    public long e;
    public int c;
    public long f;
    public final com.google.android.gms.internal.consent_sdk.d_2 i;
    /**
     * Delay in ms, used both for the delayed message and as the stall threshold.
     */
    public final int a;
    /**
     * elapsedRealtime when the snapshot last changed.
     */
    public long h;
    public boolean g;

    public StuckPlayerDetector(com.google.android.gms.internal.consent_sdk.d_2 bundle, int delayMs) {
        this.i = bundle;
        this.a = delayMs;
    }

    // Re-arms the delayed check whenever the tracked state changes; reports once it has stayed unchanged for the delay.
    public final void a() {
        nv1 player = (nv1) i.a;
        vq0 handler = (vq0) i.e;
        if (player.w1() == 2 && player.D1() && player.y1() == 0) {
            ai timeline = player.I1();
            Object mediaItem = timeline.g()
                    ? null
                    : timeline.f(player.n2());
            int windowIndex = player.x0();
            int windowOffset = player.t2();
            long positionMs = player.q2();
            // Example: position 5,000 and p2() 1,200 give 3,800, and r2() 4,500 then gives 700
            // buffered. Both values are clamped at zero.
            long contentPositionMs = Math.max(0L, positionMs - player.p2());
            long bufferedMs = Math.max(0L, player.r2() - contentPositionMs);
            if (mediaItem != null && windowIndex == -1) {
                timeline.o(mediaItem, (ah) i.d);
                positionMs -= ts0.t(0L);
                windowIndex = -1;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // While g is false no snapshot exists yet, so the first call in the checked state
            // always stores one and queues the message.
            if (
                    !g
                            || !Objects.equals(mediaItem, b)
                            || windowIndex != c
                            || windowOffset != d
                            || positionMs != e
                            || bufferedMs != f
            ) {
                g = true;
                h = elapsedRealtime;
                b = mediaItem;
                c = windowIndex;
                d = windowOffset;
                e = positionMs;
                f = bufferedMs;
                handler.f(1);
                handler.a.sendEmptyMessageDelayed(1, a);
                return;
            }
            // Example: with a = 10,000, h = 50,000 and a current time of 60,000, the gap reaches
            // the delay, and the reporter receives an error built with code 1003.
            if (elapsedRealtime - h >= a) {
                gv1 reporter = (gv1) i.c;
                bq0 error = new bq0(1, a);
                reporter.a.X1(zu1.a(error, 1003));
                return;
            }
            return;
        }
        // Clearing g makes the next call in the checked state take a fresh snapshot instead of
        // comparing against an old one.
        if (g) {
            handler.f(1);
        }
        g = false;
    }
}
