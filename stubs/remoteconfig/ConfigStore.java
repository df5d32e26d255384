// Small working replacement for remote config's container cache: holds one container.
package remoteconfig;

import configdata.ConfigContainer;
import tasks.TaskImpl;

public final class ConfigStore {
    public volatile ConfigContainer container;

    public TaskImpl put(ConfigContainer c) {
        container = c;
        TaskImpl job = new TaskImpl();
        job.setResult(c);
        return job;
    }
}
