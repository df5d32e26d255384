// Small working replacement for the measurement utilities deferred deep links use: validate, add campaign values, save.
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class MeasurementUtils extends ServiceComponent {
    public MeasurementUtils(ServiceContext context) {
        super(context);
    }

    public static boolean hasId(String id) {
        return !TextUtils.isEmpty(id);
    }

    /** A deep link needs a scheme and something after it. */
    public boolean isValidDeepLink(String link) {
        Uri uri = Uri.parse(link);
        return !TextUtils.isEmpty(uri.getScheme()) && !TextUtils.isEmpty(uri.getSchemeSpecificPart());
    }

    /** Copies the link's utm_* values without the prefix (source, medium, campaign...); with withLink the link itself too. */
    public void addDeepLinkParams(Bundle bundle, Uri uri, boolean withLink) {
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                if (name.startsWith("utm_") && name.length() > 4) {
                    bundle.putString(name.substring(4), uri.getQueryParameter(name));
                }
            }
        }
        if (withLink) {
            bundle.putString("deep_link", uri.toString());
        }
    }

    public void saveDeepLink(String link, double timestamp) {
        ((ServiceContext) owner).state.prefs.edit()
                .putString("deferred_deep_link", link)
                .putLong("deferred_deep_link_time", Double.doubleToRawLongBits(timestamp))
                .apply();
    }

    public String savedDeepLink() {
        return ((ServiceContext) owner).state.prefs.getString("deferred_deep_link", null);
    }
}
