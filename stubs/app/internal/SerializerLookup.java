// Stand-in for a serializer cache keyed by class: a type only.
package app.internal;

public interface SerializerLookup {
}
