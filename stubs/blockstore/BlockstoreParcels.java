// Stand-in for Block Store's parcel helper class; marker is read before a request is written.
package blockstore;

public final class BlockstoreParcels {
    public static final Object marker = new Object();
}
