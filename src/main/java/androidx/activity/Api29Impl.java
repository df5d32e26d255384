/*
 * Wraps Android 10 (API level 29) platform calls in static helpers, so callers can reach them
 * through one class once they have checked the running version. The helpers build media codec
 * performance points, set audio capture, offload and haptic options on builders, set system bar
 * contrast on a window, and bind a service with callbacks run on an executor. No state is kept:
 * each helper acts only on the object passed in.
 */
package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.MediaCodecInfo;
import android.view.Window;

import java.util.concurrent.ExecutorService;

public abstract class Api29Impl {
   /**
    * A 1280×720 frame at 60 frames per second, for comparing against a codec's supported
    * performance points.
    */
   public static MediaCodecInfo.VideoCapabilities.PerformancePoint hdPerformancePoint() { return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60); }

   public static MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint(int width, int height, int frameRate) { return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate); }

   public static void h(){}

   public static void allowCaptureByAll(AudioAttributes.Builder builder) {
       // This lets other apps capture this audio.
       builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
   }

   /**
    * Passing false keeps the track on normal, non-offloaded playback.
    */
   public static void disableOffloadedPlayback(AudioTrack.Builder builder) {
       builder.setOffloadedPlayback(false);
   }

   public static void disableStatusBarContrast(Window window) {
       // The status bar gets no system contrast scrim, while enforceNavigationBarContrast keeps it on for the navigation bar.
       window.setStatusBarContrastEnforced(false);
   }

   /**
    * BIND_AUTO_CREATE creates the service if it is not running, and connection callbacks are
    * delivered on the given executor instead of the main thread; the returned boolean is the
    * platform's bind result.
    */
   public static boolean bindService(Context context, Intent intent, ExecutorService executorService, ServiceConnection serviceConnection) {
       return context.bindService(intent, Context.BIND_AUTO_CREATE, executorService, serviceConnection);
   }

   /**
    * With haptic channels muted, any haptic channels in the audio are not played.
    */
   public static void muteHapticChannels(AudioAttributes.Builder builder) {
       builder.setHapticChannelsMuted(true);
   }

   public static void enforceNavigationBarContrast(Window window) {
      window.setNavigationBarContrastEnforced(true);
   }
}
