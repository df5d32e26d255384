// Stand-in for AdMob's ad request, made from its builder.
package adconfig;

public final class AdRequestData {
    public AdRequestData(AdRequestBuilder builder) {
    }
}
