// Small replacement for an immutable list base: every change throws UnsupportedOperationException.
package games.sdk;

import java.util.AbstractList;

public abstract class ImmutableObjectList extends AbstractList<Object> {
    public static int initMarker;
}
