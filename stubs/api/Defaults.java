// Stand-in for the default Play services API options under another name: ApiOptions.NONE.
package api;

public final class Defaults {
    public static final ApiOptions FACTORY = ApiOptions.NONE;
}
