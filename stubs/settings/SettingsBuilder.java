// Stand-in for Play services' client settings builder.
package settings;

import support.ClientConfig;

public class SettingsBuilder {
    public ClientConfig build() {
        return new ClientConfig();
    }
}
