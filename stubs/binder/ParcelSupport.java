// Stand-in for the parcel helper class; LOADED is read to make sure it is loaded.
package binder;

public final class ParcelSupport {
    public static final int LOADED = 1;
}
