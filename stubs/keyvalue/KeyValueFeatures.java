// Stand-in for Block Store's feature list.
package keyvalue;

import features.Feature;
import features.FeatureInfo;

public final class KeyValueFeatures {
    public static final Feature WRITE = new FeatureInfo("blockstore_write", 1);
    public static final Feature WRITE_PAYLOAD = new FeatureInfo("blockstore_write_payload", 1);
    public static final Feature READ = new FeatureInfo("blockstore_read", 1);
    public static final Feature DELETE = new FeatureInfo("blockstore_delete", 1);
}
