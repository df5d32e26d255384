// Small replacement for a many-purpose holder; as a typed serializer lookup it keeps its supplier.
package com.google.android.gms.internal.ads;

import app.internal.TypedSerializerLookup;
import app.serialization.TypedSerializerSupplier;

public final class ev1 implements TypedSerializerLookup {
    public Object supplier;

    // A snapshot commit request (kind 16): the snapshot (first) and its metadata change (second).
    public int kind;
    public Object first;
    public Object second;

    public ev1(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ev1(TypedSerializerSupplier supplier) {
        this.supplier = supplier;
    }
}
