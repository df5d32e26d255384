// Small working replacement for Firebase Remote Config: defaults, fetched and active containers; fetch reads the local source, activate makes it current.
package remoteconfig;

import androidx.activity.TargetArgumentRunnable;

import java.util.concurrent.Executor;

import config.PersonalizationHandler;
import configdata.ConfigContainer;
import executors.DirectExecutor;
import tasks.TaskImpl;

public final class ConfigClient {
    public static final String KEY = "eso_url";
    public final Executor executor = DirectExecutor.INSTANCE;
    public final ConfigStore defaultsStore = new ConfigStore();
    public final ConfigStore fetchedStore = new ConfigStore();
    public final ConfigStore activeStore = new ConfigStore();
    public final FetchHandler fetchHandler = new FetchHandler(fetchedStore);
    public final PersonalizationHandler personalizationHandler;
    public volatile long minimumFetchIntervalSeconds = 43200L;

    public ConfigClient(PersonalizationHandler personalizationHandler) {
        this.personalizationHandler = personalizationHandler;
    }

    /** Fetches (within the minimum interval the last fetch is reused), then activates. */
    public TaskImpl fetchAndApply() {
        return fetchHandler.fetch(minimumFetchIntervalSeconds).chain(executor, new ConfigStep(this, 2));
    }

    /** Makes the fetched container active unless it already is; personalization sees each new one. */
    public synchronized boolean activate() {
        ConfigContainer fetched = fetchedStore.container;
        if (fetched == null || fetched == activeStore.container) {
            return false;
        }
        activeStore.put(fetched);
        executor.execute(new TargetArgumentRunnable(8, personalizationHandler, fetched));
        return true;
    }

    /** The eso_url value: active, else default, else "". */
    public String currentValue() {
        for (ConfigStore store : new ConfigStore[]{activeStore, defaultsStore}) {
            ConfigContainer c = store.container;
            if (c != null && c.configs.has(KEY)) {
                return c.configs.optString(KEY);
            }
        }
        return "";
    }
}
