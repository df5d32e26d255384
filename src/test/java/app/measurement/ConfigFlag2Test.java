/*
 * Checks that MAX_EVENTS_PER_BUNDLE reads 1000 by default and follows an override in
 * FlagFactory.values. The override is stored as the Long 250 but read back as an Integer.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.measurement.FlagFactory;

import org.junit.After;
import org.junit.Test;

/** ConfigFlag2 reads the flag its constant names, typed as its branch returns it. */
public class ConfigFlag2Test {
    @After
    public void tearDown() {
        // FlagFactory.values is static, so the override is removed to keep it from leaking into
        // other tests.
        FlagFactory.values.clear();
    }

    @Test
    public void maxEventsPerBundleReadsItsServedValueAsInteger() {
        assertEquals(1000, (int) (Integer) ConfigFlag2.MAX_EVENTS_PER_BUNDLE.value());
        FlagFactory.values.put("measurement.upload.max_events_per_bundle", 250L);
        assertEquals(250, (int) (Integer) ConfigFlag2.MAX_EVENTS_PER_BUNDLE.value());
    }
}
