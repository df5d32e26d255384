// Small working replacement for remote config's container cache: holds one container.
package remoteconfig;

import configdata.ConfigContainer;
import work.JobImpl;

public final class ConfigStore {
    public volatile ConfigContainer container;

    public JobImpl put(ConfigContainer c) {
        container = c;
        JobImpl job = new JobImpl();
        job.setResult(c);
        return job;
    }
}
