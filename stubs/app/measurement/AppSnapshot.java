// Small working replacement for the measurement app snapshot handed to the service.
package app.measurement;

public final class AppSnapshot {
    public final String appId, appInstanceId;
    public final boolean full;

    public AppSnapshot(String appId, String appInstanceId, boolean full) {
        this.appId = appId;
        this.appInstanceId = appInstanceId;
        this.full = full;
    }
}
