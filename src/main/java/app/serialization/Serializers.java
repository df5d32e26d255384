/*
 * Holds four process-wide serializer lookups built once when the class loads: plain and typed
 * lookups, each in a primary and a secondary variant fed by the matching supplier. When
 * PlatformFeatures.available is set, plain lookups use yw1 and typed ones ev1; otherwise plain
 * lookups use vv1 and typed ones yw1.
 */
package app.serialization;

import com.google.android.gms.internal.ads.ev1;
import com.google.android.gms.internal.ads.vv1;
import com.google.android.gms.internal.ads.yw1;

import app.internal.PlatformFeatures;
import app.internal.SerializerLookup;
import app.internal.TypedSerializerLookup;

public abstract class Serializers {

    // The platform flag picks which lookup implementation backs each field.
    public static final SerializerLookup LOOKUP = PlatformFeatures.available ? new yw1(SerializerSupplier.PRIMARY) : new vv1(SerializerSupplier.PRIMARY);

    public static final SerializerLookup SECONDARY_LOOKUP = PlatformFeatures.available ? new yw1(SerializerSupplier.SECONDARY) : new vv1(SerializerSupplier.SECONDARY);

    public static final TypedSerializerLookup TYPED_LOOKUP;

    public static final TypedSerializerLookup SECONDARY_TYPED_LOOKUP;

    static {
        // Assigned in the static block after the two plain fields, so all four are set before
        // class initialization finishes.
        TYPED_LOOKUP = PlatformFeatures.available ? new ev1(TypedSerializerSupplier.PRIMARY) : new yw1(TypedSerializerSupplier.PRIMARY);
        SECONDARY_TYPED_LOOKUP = PlatformFeatures.available ? new ev1(TypedSerializerSupplier.SECONDARY) : new yw1(TypedSerializerSupplier.SECONDARY);
    }
}
