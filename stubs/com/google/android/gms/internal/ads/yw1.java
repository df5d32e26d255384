// Small replacement for a many-purpose holder; as a serializer lookup it keeps its supplier.
package com.google.android.gms.internal.ads;

import app.internal.SerializerLookup;
import app.internal.TypedSerializerLookup;
import app.serialization.SerializerSupplier;
import app.serialization.TypedSerializerSupplier;

public final class yw1 implements SerializerLookup, TypedSerializerLookup {
    public Object supplier;
    // Remote config personalization: b supplies the event recorder, c holds the logged choice ids.
    public Object b;
    public Object c;

    public yw1(inject.InstanceSupplier recorder) {
        this.b = recorder;
        this.c = new java.util.HashMap();
    }

    // Play services API descriptor: its name, the factory that builds its client, and its key.
    public String name;
    public com.google.android.gms.internal.measurement.ServiceClientFactory factory;
    public keys.ApiKey key;

    public yw1(String name, com.google.android.gms.internal.measurement.ServiceClientFactory factory, keys.ApiKey key) {
        this.name = name;
        this.factory = factory;
        this.key = key;
    }

    public yw1(SerializerSupplier supplier) {
        this.supplier = supplier;
    }

    public yw1(TypedSerializerSupplier supplier) {
        this.supplier = supplier;
    }
}
