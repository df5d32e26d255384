// Small working replacement for the measurement service context: builds and initializes its components on the creating (worker) thread.
package app.measurement;

import android.content.Context;

import com.google.android.gms.internal.measurement.SessionTracker;

import java.time.Clock;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceContext {
    public final Context context;
    public final Thread worker = Thread.currentThread();
    public final Clock clock = Clock.systemUTC();
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public final Config config = new Config();
    public final Identifiers ids = new Identifiers();
    public final Database db = new Database();
    public boolean enabled = true;
    public final Logger logger;
    public final PersistedState state;
    public final EventRecorder eventRecorder;
    public final SessionTracker sessionTracker;
    public final ServiceClient client;

    public ServiceContext(Context context) {
        this.context = context;
        logger = init(new Logger(this));
        state = init(new PersistedState(this));
        eventRecorder = init(new EventRecorder(this));
        sessionTracker = init(new SessionTracker(this));
        client = init(new ServiceClient(this));
    }

    private static <T extends InitializableComponent> T init(T component) {
        component.initialize();
        return component;
    }

    public static void checkComponent(InitializableComponent component) {
        if (component == null) throw new IllegalStateException("Component not created");
        component.checkInitialized();
    }

    public static void checkLogger(Logger logger) {
        checkComponent(logger);
    }

    public static void checkState(PersistedState state) {
        checkComponent(state);
    }

    public Identifiers identifiers() {
        return ids;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ServiceClient serviceClient() {
        return client;
    }

    public PersistedState getPreferences() {
        return state;
    }

    public Identifiers getIdentity() {
        return ids;
    }

    private MeasurementUtils utils;
    private EventLogger eventLogger;

    public synchronized MeasurementUtils getUtils() {
        if (utils == null) utils = init(new MeasurementUtils(this));
        return utils;
    }

    public synchronized EventLogger getEventLogger() {
        if (eventLogger == null) eventLogger = init(new EventLogger(this));
        return eventLogger;
    }

    public static void checkInitialized(InitializableComponent component) {
        checkComponent(component);
    }

    public static void checkStarted(InitializableComponent component) {
        checkComponent(component);
    }

    public Database database() {
        return db;
    }

    public static final class Identifiers {
        public String appInstanceId = UUID.randomUUID().toString();

        public String getId() {
            return appInstanceId;
        }

        public void reset() {
            appInstanceId = UUID.randomUUID().toString();
        }
    }

    /**
     * Rows live only in an in-memory map in this stub, whereas the measurement service this
     * imitates keeps its data in a SQLite database.
     */
    public static final class Database {
        public final Map<String, Object> rows = new ConcurrentHashMap<>();

        public void clearAll() {
            rows.clear();
        }
    }
}
