// Small working replacement for the key-value read listener: answers the page with the key's stored text, "" when absent or failed.
package listeners;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.bridge.KeyValueBridge;
import tasks.OnCompleteListener;
import tasks.Task;

public final class KeyValueListener implements OnCompleteListener {
    public final KeyValueBridge bridge;
    public final String key;

    public KeyValueListener(int kind, KeyValueBridge bridge, String key) {
        this.bridge = bridge;
        this.key = key;
    }

    @Override
    public void onComplete(Task task) {
        byte[] bytes = task.isSuccessful() ? (byte[]) ((Map) task.getResult()).get(key) : null;
        bridge.sendKeepResult(bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8));
    }
}
