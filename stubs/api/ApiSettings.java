// Stand-in for Play services API client settings; DEFAULT is the plain setting.
package api;

public class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
