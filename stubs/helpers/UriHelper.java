// Small working replacement for the URI helper: handleUri answers the URI's query parameters.
package helpers;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UriHelper {
    public static final HelperDescriptor descriptor = new HelperDescriptor();

    public static Map<String, String> handleUri(Uri uri) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String name : uri.getQueryParameterNames()) out.put(name, uri.getQueryParameter(name));
        return out;
    }
}
