// Small working replacement for Firebase's default app: one instance holding the component registry.
package appcore;

public final class AppInstance {
    private static AppInstance instance;
    public final ComponentRegistry components = new ComponentRegistry();

    public static synchronized AppInstance get() {
        if (instance == null) {
            instance = new AppInstance();
        }
        return instance;
    }

    /** The one app here is never deleted, so it is always usable. */
    public void verify() {
    }
}
