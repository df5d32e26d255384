// Stand-in for the Block Store API a client call is made on.
package blockstore;

public interface BlockstoreApi {
}
