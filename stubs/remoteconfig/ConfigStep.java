// Small working replacement for remote config's continuation step (kind 2): activates after a successful fetch.
package remoteconfig;

import tasks.Continuation;
import tasks.Task;

public final class ConfigStep implements Continuation {
    public final ConfigClient client;

    public ConfigStep(ConfigClient client, int kind) {
        this.client = client;
    }

    @Override
    public Object then(Task task) {
        task.getResult();
        return client.activate();
    }
}
