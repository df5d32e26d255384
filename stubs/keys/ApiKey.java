// Stand-in for a Play services API key: identifies an API's client type.
package keys;

public final class ApiKey {
    public final int kind;

    public ApiKey(int kind) {
        this.kind = kind;
    }
}
