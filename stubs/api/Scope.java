// Stand-in for the default Play services client settings under another name: ApiSettings.DEFAULT.
package api;

public final class Scope {
    public static final ApiSettings DEFAULT = ApiSettings.DEFAULT;
}
