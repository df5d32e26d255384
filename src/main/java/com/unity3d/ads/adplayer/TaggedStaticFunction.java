/*
 * Packs thirty no-argument static calls into one Function0 type, and the integer given at
 * construction picks the call. Invoke forwards to the chosen method and returns its result
 * unchanged. Because a is final, every invoke on one instance takes the same branch, so a caller
 * can keep the instance as a deferred call. For example, new TaggedStaticFunction(15).invoke()
 * returns ServiceProvider.h0().
 */
package com.unity3d.ads.adplayer;

import com.unity3d.ads.core.data.datasource.AppForegroundDurationObserver;
import com.unity3d.ads.core.data.repository.AccelerometerRepository;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;
import com.unity3d.ads.core.domain.WebViewScreenCapture;
import com.unity3d.services.core.di.ServiceProvider;

import kotlin.jvm.functions.Function0;

/**
 * Holds only a selector and no target. Field a alone decides which static call invoke makes.
 */
public final class TaggedStaticFunction implements Function0<Object> {
    public final int a;

    /**
     * Any int is accepted without a check; the value is only looked at when invoke runs.
     */
    public TaggedStaticFunction(int value) {
        this.a = value;
    }

    @Override
    public final Object invoke() {
        // Every case returns directly, so no case falls into the next. Renumbering a case changes
        // what every caller built with that number receives.
        switch (this.a) {
            // Case 0 is the only branch into WebViewAdPlayer. Cases 1 and 2 go to
            // AppForegroundDurationObserver, and case 3 goes to AccelerometerRepository.
            case 0: {
                return WebViewAdPlayer.g();
            }
            case 1: {
                return AppForegroundDurationObserver.a();
            }
            case 2: {
                return AppForegroundDurationObserver.b();
            }
            case 3: {
                return AccelerometerRepository.a();
            }
            case 4: {
                // Cases 4 to 11 all reach HandleInvocationsFromAdViewer, each through a different
                // static method.
                return HandleInvocationsFromAdViewer.H();
            }
            case 5: {
                return HandleInvocationsFromAdViewer.m();
            }
            case 6: {
                return HandleInvocationsFromAdViewer.j();
            }
            case 7: {
                return HandleInvocationsFromAdViewer.p();
            }
            case 8: {
                return HandleInvocationsFromAdViewer.g();
            }
            case 9: {
                return HandleInvocationsFromAdViewer.N();
            }
            case 10: {
                return HandleInvocationsFromAdViewer.y();
            }
            case 11: {
                return HandleInvocationsFromAdViewer.r();
            }
            case 12: {
                // Case 12 is the only call into WebViewScreenCapture.
                return WebViewScreenCapture.a();
            }
            case 13: {
                // Cases 13 to 28 and the fallback after the switch all call ServiceProvider, so
                // seventeen distinct ServiceProvider methods sit behind this one type.
                return ServiceProvider.o2();
            }
            case 14: {
                return ServiceProvider.y2();
            }
            case 15: {
                return ServiceProvider.h0();
            }
            case 16: {
                return ServiceProvider.N1();
            }
            case 17: {
                return ServiceProvider.Z();
            }
            case 18: {
                return ServiceProvider.S();
            }
            case 19: {
                return ServiceProvider.J();
            }
            case 20: {
                return ServiceProvider.D0();
            }
            case 21: {
                return ServiceProvider.x();
            }
            case 22: {
                return ServiceProvider.z0();
            }
            case 23: {
                return ServiceProvider.e0();
            }
            case 24: {
                return ServiceProvider.P0();
            }
            case 25: {
                return ServiceProvider.X1();
            }
            case 26: {
                return ServiceProvider.y1();
            }
            case 27: {
                return ServiceProvider.I1();
            }
            case 28: {
                return ServiceProvider.B0();
            }
        }
        // Any a outside 0 to 28, including negative values, reaches this call.
        return ServiceProvider.h();
    }
}
