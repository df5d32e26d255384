// Stand-in for AdMob's request configuration: content rating and test device ids.
package adconfig;

import java.util.List;

public final class AdRequestSettings {
    public final String maxAdContentRating;
    public final List<String> testDeviceIds;

    public AdRequestSettings(String maxAdContentRating, List<String> testDeviceIds) {
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
    }
}
