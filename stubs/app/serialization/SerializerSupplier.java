// Stand-in for the two serializer factories behind the untyped lookups.
package app.serialization;

public enum SerializerSupplier {
    PRIMARY,
    SECONDARY
}
