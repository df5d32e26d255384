// Small working replacement for remote config's continuation steps; kind 2 activates after a successful fetch.
package remoteconfig;

import tasks.Continuation;
import tasks.Task;

public final class ConfigStep implements Continuation {
    public final ConfigClient client;
    public final int kind;

    public ConfigStep(ConfigClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        task.getResult();
        return client.activate();
    }
}
