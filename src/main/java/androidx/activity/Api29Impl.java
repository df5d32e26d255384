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
    * Describes 1280x720 video at 60 frames per second.
    */
   public static MediaCodecInfo.VideoCapabilities.PerformancePoint d() { return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60); }

   public static MediaCodecInfo.VideoCapabilities.PerformancePoint e(int width, int height, int frameRate) { return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate); }

   public static void h(){}

   public static void j(AudioAttributes.Builder builder) {
       // 1 is AudioAttributes.ALLOW_CAPTURE_BY_ALL, which lets other apps capture this audio.
       builder.setAllowedCapturePolicy(1);
   }

   public static void k(AudioTrack.Builder builder) {
       builder.setOffloadedPlayback(false);
   }

   public static void n(Window window) {
       // The status bar gets no system contrast scrim, while z keeps it on for the navigation bar.
       window.setStatusBarContrastEnforced(false);
   }

   // 1 = Context.BIND_AUTO_CREATE
   public static boolean s(Context context, Intent intent, ExecutorService executorService, ServiceConnection serviceConnection) {
       return context.bindService(intent, 1, executorService, serviceConnection);
   }

   public static void y(AudioAttributes.Builder builder) {
       // Mutes any haptic channels in the audio so they do not drive the vibrator.
       builder.setHapticChannelsMuted(true);
   }

   public static void z(Window window) {
      window.setNavigationBarContrastEnforced(true);
   }
}
