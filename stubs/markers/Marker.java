// Small replacement for a cached triple of lookups; BoxingUtil keeps one empty instance.
package markers;

public final class Marker {
    public final Object first;
    public final Object second;
    public final Object third;

    public Marker(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
