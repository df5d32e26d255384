/*
 * Tests the task-removal flag kept by the service's Companion. start launches the service. A mark
 * made before the service starts is cleared by onStartCommand. onTaskRemoved stops the service and
 * sets the flag. consumeTaskRemoved returns the flag and clears it, so only the first read after a
 * removal is true.
 */
package com.unity3d.ads.adplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starting the service arms the flag, removing the task marks it, consuming reads and clears it. */
@RunWith(RobolectricTestRunner.class)
public class AdTaskRemovalDetectionServiceTest {
    /**
     * The Companion holds the static flag and the start helper that the test calls.
     */
    private static final AdTaskRemovalDetectionService.Companion FLAG = AdTaskRemovalDetectionService.Companion;

    @Test
    public void startArmsRemovalMarksConsumeClears() {
        Application app = RuntimeEnvironment.getApplication();
        FLAG.start(app);
        // start must issue startService for exactly this service class.
        assertEquals(AdTaskRemovalDetectionService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // A stale mark made before the service starts must not survive onStartCommand.
        FLAG.markTaskRemoved(); // left over from an earlier show
        AdTaskRemovalDetectionService service = Robolectric.buildService(AdTaskRemovalDetectionService.class).create().get();
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 1));
        assertFalse(FLAG.consumeTaskRemoved());

        // Removing the task makes the service stop itself and set the flag. Only the first consume
        // then sees it.
        service.onTaskRemoved(null);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(FLAG.consumeTaskRemoved());
        assertFalse(FLAG.consumeTaskRemoved());
    }
}
