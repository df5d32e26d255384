// Small working replacement for remote config's fetch: reads the local source a run sets (values, personalization, failure), at most once per minimum interval.
package remoteconfig;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import configdata.ConfigContainer;
import tasks.TaskImpl;

public final class FetchHandler {
    /** What a fetch serves: config values, personalization metadata, or this failure when set. */
    public final Map<String, String> values = new HashMap<>();
    public final Map<String, JSONObject> personalization = new HashMap<>();
    public volatile Exception failure;
    private final ConfigStore fetched;

    public FetchHandler(ConfigStore fetched) {
        this.fetched = fetched;
    }

    /** A fetch younger than the interval is served again; otherwise the source is read into a new fetched container. */
    public synchronized TaskImpl fetch(long minIntervalSeconds) {
        long now = System.currentTimeMillis();
        ConfigContainer last = fetched.container;
        if (last != null && now - last.fetchTime < minIntervalSeconds * 1000L) {
            TaskImpl cached = new TaskImpl();
            cached.setResult(last);
            return cached;
        }
        if (failure != null) {
            TaskImpl failed = new TaskImpl();
            failed.setException(failure);
            return failed;
        }
        return fetched.put(new ConfigContainer(new JSONObject(values), new JSONObject(personalization), now));
    }
}
