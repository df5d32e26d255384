// Small replacement for Play services client settings: the calling package.
package support;

public final class ClientConfig {
    public final String packageName;

    public ClientConfig(String packageName) {
        this.packageName = packageName;
    }
}
