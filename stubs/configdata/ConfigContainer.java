// Small working replacement for remote config's container: configs, personalization metadata and fetch time.
package configdata;

import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject configs;
    public final JSONObject personalizationMetadata;
    public final long fetchTime;

    public ConfigContainer(JSONObject configs, JSONObject personalizationMetadata, long fetchTime) {
        this.configs = configs;
        this.personalizationMetadata = personalizationMetadata;
        this.fetchTime = fetchTime;
    }
}
