package com.unity3d.ads.adplayer

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import logging.LogcatAppender
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Service that records whether the app's task was removed while it was running.
 *
 * Starting the service clears the flag, [onTaskRemoved] sets it and stops the service,
 * and [consumeTaskRemoved] reads and clears it.
 */
internal class AdTaskRemovalDetectionService : Service() {

    /**
     * Binding is not supported, so the service runs only through start().
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        arm()
        // Not sticky: if the system kills the process, the service is not recreated, so arm() runs
        // again only on a fresh start().
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Set the flag before stopSelf() so it is recorded even though the service ends here.
        markTaskRemoved()
        stopSelf()
    }

    companion object {
        private val taskRemovedDuringShow = AtomicBoolean(false)

        fun arm() {
            taskRemovedDuringShow.set(false)
        }

        fun markTaskRemoved() {
            taskRemovedDuringShow.set(true)
        }

        /**
         * Returns the current flag and resets it.
         */
        fun consumeTaskRemoved(): Boolean = taskRemovedDuringShow.getAndSet(false)

        fun start(context: Context) {
            try {
                // Start and stop failures are logged and swallowed; a failed start leaves the flag
                // in its previous state.
                context.startService(Intent(context, AdTaskRemovalDetectionService::class.java))
            } catch (e: Throwable) {
                LogcatAppender.log(e)
            }
        }

        fun stop(context: Context) {
            try {
                context.stopService(Intent(context, AdTaskRemovalDetectionService::class.java))
            } catch (e: Throwable) {
                LogcatAppender.log(e)
            }
        }
    }
}
