// Small replacement for Play services' client settings builder.
package settings;

import android.content.Context;

import support.ClientConfig;

public class SettingsBuilder {
    public final Context context;

    public SettingsBuilder(Context context) {
        this.context = context;
    }

    public ClientConfig build() {
        return new ClientConfig(context.getPackageName());
    }
}
