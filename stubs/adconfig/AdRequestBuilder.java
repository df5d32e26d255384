// Stand-in for AdMob's ad request builder.
package adconfig;

public final class AdRequestBuilder {
    public AdRequestBuilder(int kind) {
    }
}
