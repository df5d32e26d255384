// Stand-in for AdMob's ad request, made from its builder.
package adconfig;

public final class AdRequestData {
    public final AdRequestBuilder builder;

    public AdRequestData(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
