// Stand-in for the two serializer factories behind the typed lookups.
package app.serialization;

public enum TypedSerializerSupplier {
    PRIMARY,
    SECONDARY
}
