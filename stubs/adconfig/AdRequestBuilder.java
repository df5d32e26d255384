// Stand-in for AdMob's ad request builder.
package adconfig;

public final class AdRequestBuilder {
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
