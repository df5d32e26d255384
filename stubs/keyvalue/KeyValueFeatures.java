// Stand-in for Block Store's feature list.
package keyvalue;

import features.Feature;

public final class KeyValueFeatures {
    public static final Feature WRITE = new Feature("blockstore_write", 1);
    public static final Feature WRITE_PAYLOAD = new Feature("blockstore_write_payload", 1);
    public static final Feature READ = new Feature("blockstore_read", 1);
    public static final Feature DELETE = new Feature("blockstore_delete", 1);
}
