// Stand-in for AdMob's request configuration: content rating and test device ids.
package adconfig;

import java.util.List;

public final class AdRequestSettings {
    public AdRequestSettings(String maxAdContentRating, List<String> testDeviceIds) {
    }
}
