// Small working replacement for the Play Games per-app context lookup: one games.GamesAccess per application.
package games.sdk;

import android.app.Application;
import games.GamesAccess;

public final class ApplicationContextProvider {
    private static final java.util.Map<Application, GamesAccess> BY_APP = new java.util.WeakHashMap<>();

    public static synchronized GamesAccess create(Application app) {
        return get(app);
    }

    public static synchronized GamesAccess get(Application app) {
        return BY_APP.computeIfAbsent(app, GamesAccess::new);
    }
}
