// Small replacement for the data encoder: carries the JSON encoder settings.
package encoders;

import json.JsonEncoderConfig;

public final class DataEncoder {
    public final JsonEncoderConfig config;

    public DataEncoder(JsonEncoderConfig config) {
        this.config = config;
    }
}
