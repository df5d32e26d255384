// Small working replacement for the measurement upload controller: runs queued tasks once started, uploads queued batches per app.
package app.measurement;

import java.time.Clock;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionHost {
    public final ServiceContext context;
    public final AppRegistry appRegistry;
    public final ServiceComponent scheduler;
    public List<Runnable> pendingTasks;
    public RuntimeState runtimeState;
    public boolean started;
    public final Map<String, Deque<Object>> batches = new HashMap<>();
    public final Map<String, Long> uploadTimes = new HashMap<>();

    public SessionHost(ServiceContext context) {
        this.context = context;
        appRegistry = new AppRegistry(context);
        appRegistry.initialize();
        scheduler = new ServiceComponent(context);
        scheduler.initialize();
    }

    public static void verify(RuntimeState state) {
        if (state == null) throw new IllegalStateException("Upload component not created");
    }

    public void prepare() {
        if (runtimeState == null) {
            runtimeState = new RuntimeState(context);
            runtimeState.initialize();
        }
        started = true;
    }

    public void checkStarted() {
        if (!started) throw new IllegalStateException("UploadController is not initialized");
    }

    public ServiceComponent scheduler() {
        return scheduler;
    }

    public void processPending() {
        List<Runnable> tasks = pendingTasks;
        pendingTasks = null;
        if (tasks != null) for (Runnable task : tasks) task.run();
    }

    public Logger logger() {
        return context.logger;
    }

    public Config config() {
        return context.config;
    }

    public Clock clock() {
        return context.clock;
    }

    /** Takes the app's next queued batch off its queue as uploaded; false when none is left. */
    public boolean uploadBatch(long delayMillis, String appId) {
        Deque<Object> queue = batches.get(appId);
        return queue != null && queue.poll() != null;
    }

    /** A network answer for an app's upload: a 2xx answer without error records the upload time. */
    public void onNetworkResponse(String appId, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
        if (error == null && status >= 200 && status < 300) recordUploadTime(clock().millis(), appId);
    }

    public void recordUploadTime(long millis, String appId) {
        uploadTimes.put(appId, millis);
    }
}
