// Stand-in for a Play services API key (its kind is not read here).
package keys;

public final class ApiKey {
    public ApiKey(int kind) {
    }
}
