// Stand-in for a serializer cache keyed by class and type arguments: a type only.
package app.internal;

public interface TypedSerializerLookup {
}
