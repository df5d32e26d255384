/*
 * Checks the message UnknownFieldException builds from its index. It also checks which lookups
 * Serializers picks on a JVM that has ClassValue: the plain lookups are yw1 instances and the
 * typed lookup is an ev1 instance, each holding the expected supplier constant.
 */
package app.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.ev1;
import com.google.android.gms.internal.ads.yw1;
import org.junit.Test;

/** The unknown-field message, and lookups picked by the platform flag (ClassValue exists on this JVM). */
public class SerializersTest {
    @Test
    public void unknownFieldMessageAndLookupChoice() {
        assertEquals("An unknown field for index 7", new UnknownFieldException(7).getMessage());

        // On this JVM the flag takes the ClassValue branch, so each lookup must be the type that
        // branch creates.
        assertTrue(Serializers.LOOKUP instanceof yw1);
        assertEquals(SerializerSupplier.SECONDARY, ((yw1) Serializers.SECONDARY_LOOKUP).supplier);
        assertTrue(Serializers.TYPED_LOOKUP instanceof ev1);
        assertEquals(TypedSerializerSupplier.PRIMARY, ((ev1) Serializers.TYPED_LOOKUP).supplier);
    }
}
